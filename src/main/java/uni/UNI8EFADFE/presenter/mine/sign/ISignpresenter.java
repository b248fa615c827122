/*
 * Contract for three paged record loads, each taking a page number, a page size and a Context that
 * the implementation uses for error display.
 */
package uni.UNI8EFADFE.presenter.mine.sign;

import android.content.Context;

/**
 * @Describe 签到页面的presenter层的总接口
 */
public interface ISignpresenter {
    void loadDataSign(int pageNum, int pageSize,Context context);

    void loadDataTask(int pageNum,int pageSize,Context context);

    void loadDatajtx(int pageNum,int pageSize,Context context);

}
