package uni.UNI8EFADFE.presenter.common;

/**
 * Contract for setting or clearing a like, given an id and an episode.
 */
public interface ILikepresenter {
    void loadDataTrue(int id, int episode);

    void loadDataFalse(int id, int episode);
}
