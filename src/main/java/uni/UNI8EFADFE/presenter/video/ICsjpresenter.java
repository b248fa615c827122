package uni.UNI8EFADFE.presenter.video;

// ICsjpresenter接口
// 定义了三个方法：loadData、loadDatakp和loadDataupload，分别用于解锁、按类型解锁和上报广告数据
public interface ICsjpresenter {

    // 第一个参数：系列ID、第二个参数：视频ID、第三个参数：解锁类型
    // 返回值：无，只是将解锁数据传递给csjView
    void loadData(String seriesId,String videoId,String type);

    // 第一个参数：解锁类型
    // 返回值：无，只是将解锁数据传递给csjView
    void loadDatakp(String type);

    // 第一个参数：广告ID、第二个参数：系列ID、第三个参数：视频ID、第四个参数：上报类型
    // 返回值：无，只是将上传数据传递给csjView
    void loadDataupload(String adId, String seriesId, String videoId,int reportType);
}
