package uni.UNI8EFADFE.presenter.common;

/**
 * Contract for setting or clearing a collection mark, given an id and an episode.
 */
public interface ICollectionpresenter {
    void loadDataTrue(int id, int episode);

    void loadDataFalse(int id, int episode);
}
