package uni.UNI8EFADFE.bean;

/**
 * Reply of the older withdrawal request. Nothing is read from it.
 */
public class WithMoneybean {
}
