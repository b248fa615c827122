package uni.UNI8EFADFE.presenter.common;

/**
 * Contract for three separate loads, one each for image, nickname and sex.
 */
public interface IMyselfPresenter {
    void loadDataimg(String img);

    void loadDatanickname(String nickname);

    void loadDatasex(int sex);
}
