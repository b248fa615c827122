package uni.UNI8EFADFE.bean;

/**
 * Reply of the WeChat withdrawal binding. Nothing is read from it.
 */
public class BindWeChatbean {
}
