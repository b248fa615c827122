package uni.UNI8EFADFE.bean;

/**
 * Reply of sendSms. Success is all the caller needs, so nothing is read from it.
 */
public class Hyzmbean {
}
