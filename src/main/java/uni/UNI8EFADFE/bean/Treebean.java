/*
 * Holds drawings of a series tree. Each DataBean gives a canvas width and height, polylines made
 * of a colour and ordered points, and nodes placed at positions with a border size, a corner
 * radius and a snapshot string. All coordinates are floats and nothing here scales them. Any
 * mapping to a view's own size therefore has to start from canvas_width and canvas_height.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Drawing of the series tree: canvas size, the connecting lines and the nodes with their snapshots.
 */
public class Treebean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both sizes read 0 when the reply omits them, so a scale factor computed as view width
         * divided by canvas_width would then divide by zero.
         */
        private int canvas_width;
        private int canvas_height;
        private List<LinesBean> lines;
        private List<NodesBean> nodes;

        public int getCanvas_width() {
            return canvas_width;
        }

        public int getCanvas_height() {
            return canvas_height;
        }

        public List<LinesBean> getLines() {
            return lines;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        public static class LinesBean {
            private String color;
            /**
             * Points stay in the order of the reply; a polyline through them needs at least two
             * points to form any segment.
             */
            private List<PointsBean> points;

            public String getColor() {
                return color;
            }

            public List<PointsBean> getPoints() {
                return points;
            }

            public static class PointsBean {
                private float x;
                private float y;

                public float getX() {
                    return x;
                }

                public float getY() {
                    return y;
                }
            }
        }

        public static class NodesBean {
            private PositionBean position;
            private float border_width;
            private float border_height;
            /**
             * Only the horizontal corner radius is present; this reply has no y radius field.
             */
            private float border_radius_x;
            /**
             * Kept as text, null when absent; its format is not parsed in these types.
             */
            private String snapshot;

            public PositionBean getPosition() {
                return position;
            }

            public float getBorder_width() {
                return border_width;
            }

            public float getBorder_height() {
                return border_height;
            }

            public float getBorder_radius_x() {
                return border_radius_x;
            }

            public String getSnapshot() {
                return snapshot;
            }

            public static class PositionBean {
                private float x;
                private float y;

                public float getX() {
                    return x;
                }

                public float getY() {
                    return y;
                }
            }
        }
    }
}
