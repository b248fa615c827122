/*
 * Holds the user's profile under data: id, nickname, head image, sex, mobile, VIP and level
 * values, two promotion flags, and the older text fields.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of getUserInfo. The profile screen of the older code reads sexType, phone and avatarUrl
 * from the same object.
 */
public class Minebean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String nickName;
        private String headImg;
        /**
         * An int code here, while sexType holds the older text form; nothing here maps one to the
         * other.
         */
        private int sex;
        private String mobile;
        /**
         * An int, not a boolean; 0 when absent.
         */
        private int isVip;
        /** 0 to 3. */
        private int userLevel;
        /**
         * Both promotion flags read false when the reply omits them.
         */
        private boolean dramaPromotionOfficer;
        private boolean dramaPromotionStar;
        private String sexType;
        /**
         * phone and avatarUrl are the older names beside mobile and headImg; whichever the reply
         * fills, the other stays null.
         */
        private String phone;
        private String avatarUrl;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public boolean isDramaPromotionOfficer() {
            return dramaPromotionOfficer;
        }

        public boolean isDramaPromotionStar() {
            return dramaPromotionStar;
        }

        public String getSexType() {
            return sexType;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
