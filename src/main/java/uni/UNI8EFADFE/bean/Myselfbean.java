package uni.UNI8EFADFE.bean;

/**
 * Reply of the profile updates (head image, nickname, sex). Nothing is read from it.
 */
public class Myselfbean {
}
