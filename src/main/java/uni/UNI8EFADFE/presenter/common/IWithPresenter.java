/*
 * Contract for nine calls: a Tx request by bind id and way, list loads, Alipay and WeChat binding
 * by code, unbinding, fqzz and paged records.
 */
package uni.UNI8EFADFE.presenter.common;

public interface IWithPresenter{
    void loadDataWithTx(String bindId, int wayId);

    void loadDataWithList();

    void loadDataWithBindAlipay(String code);

    void loadDataWithBindWechat(String code);

    void loadDataWithListBind();

    void loadDataWithLast(int i);

    void loadDataWithUnbind(int i);

    void loadDatafqzz();

    void loadDatarecord(int page,int pageSize);
}
