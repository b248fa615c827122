package uni.UNI8EFADFE.bean;

/**
 * Reply of the older ad report. Nothing is read from it.
 */
public class Uploadbean {
}
