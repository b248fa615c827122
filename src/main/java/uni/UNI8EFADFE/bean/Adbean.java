package uni.UNI8EFADFE.bean;

/**
 * Reply of adReportV2. Nothing is read from it.
 */
public class Adbean {
}
