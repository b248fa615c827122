package uni.UNI8EFADFE.bean;

/**
 * Reply of the older paid episode record. Nothing is read from it.
 */
public class FuRecordbean {
}
