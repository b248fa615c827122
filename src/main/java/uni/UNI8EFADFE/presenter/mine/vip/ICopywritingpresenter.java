package uni.UNI8EFADFE.presenter.mine.vip;

public interface ICopywritingpresenter {
    /**
     * type is the copywriting type, e.g. 10086 (withdrawal notes) or 10001 (promotion rules).
     */
    void loadCopywriting(int type);

    void loadDataZxing();
}
