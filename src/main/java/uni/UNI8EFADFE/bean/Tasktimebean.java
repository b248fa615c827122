/*
 * Holds the welfare task groups. Each group carries a title, an end time and its tasks. Each task
 * has a name, a description, tips for when it is not yet done, a state, a target type and an
 * optional series id. The time left is countdown minus the current time in seconds: with countdown
 * 1000 and the clock at 940, 60 seconds remain. System.currentTimeMillis must be divided by 1000
 * before that subtraction.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Task groups of the welfare screen; countdown is the end time of the group in epoch seconds.
 */
public class Tasktimebean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * A long rather than an int, so large second values parse without overflow.
         */
        private long countdown;
        private List<UserMissionVOSBean> userMissionVOS;

        public String getTitle() {
            return title;
        }

        public long getCountdown() {
            return countdown;
        }

        public List<UserMissionVOSBean> getUserMissionVOS() {
            return userMissionVOS;
        }

        public static class UserMissionVOSBean {
            private String missionName;
            private String missionDescription;
            private String missionUncompletedTips;
            /** 1 when the task can be done now. */
            private int missionState;
            private int missionTargetType;
            /**
             * Text, and null when the task has no series; missionTargetType is an int whose values
             * are not defined in these types.
             */
            private String seriesId;

            public String getMissionName() {
                return missionName;
            }

            public String getMissionDescription() {
                return missionDescription;
            }

            public String getMissionUncompletedTips() {
                return missionUncompletedTips;
            }

            public int getMissionState() {
                return missionState;
            }

            public int getMissionTargetType() {
                return missionTargetType;
            }

            public String getSeriesId() {
                return seriesId;
            }
        }
    }
}
