package uni.UNI8EFADFE.base;

/**
 * Marker type for presenters. The older screens return it from initPresenter().
 */
public interface BasePresenter {
}
