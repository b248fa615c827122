package uni.UNI8EFADFE.bean;

/**
 * Reply of the older watch history update. Nothing is read from it.
 */
public class HisUpdatabean {
}
