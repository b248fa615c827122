/*
 * Holds label groups, each a type string with its labels; only chooseFlag can change after the
 * reply is read, so it carries the user's current picks.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Favourite label groups; the label adapters toggle chooseFlag when a label is tapped.
 */
public class Favoritebean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when absent; each entry groups the labels of one type.
         */
        private List<LabelTypeInfosBean> labelTypeInfos;

        public List<LabelTypeInfosBean> getLabelTypeInfos() {
            return labelTypeInfos;
        }

        public static class LabelTypeInfosBean {
            private String type;
            private List<LabelsBean> labels;

            public String getType() {
                return type;
            }

            public List<LabelsBean> getLabels() {
                return labels;
            }

            public static class LabelsBean {
                private String labelId;
                private String labelName;
                /**
                 * False when the reply omits it; setChooseFlag changes only this in-memory value
                 * and sends nothing anywhere.
                 */
                private boolean chooseFlag;

                public String getLabelId() {
                    return labelId;
                }

                public String getLabelName() {
                    return labelName;
                }

                public boolean isChooseFlag() {
                    return chooseFlag;
                }

                public void setChooseFlag(boolean chooseFlag) {
                    this.chooseFlag = chooseFlag;
                }
            }
        }
    }
}
