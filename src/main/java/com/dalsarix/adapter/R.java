package com.dalsarix.adapter;

public final class R {
    public R() {
    }

    public static final class attr {
        public static final int layoutManager = 2130772235;
        public static final int spanCount = 2130772236;
        public static final int reverseLayout = 2130772237;
        public static final int stackFromEnd = 2130772238;
        public static final int drag_edge = 2130772281;
        public static final int horizontalSwipeOffset = 2130772282;
        public static final int verticalSwipeOffset = 2130772283;
        public static final int show_mode = 2130772284;
        public static final int layout_empty = 2130772324;
        public static final int layout_header = 2130772325;
        public static final int layout_footer = 2130772326;
        public static final int layout_moreProgress = 2130772327;
        public static final int layout_progress = 2130772328;
        public static final int layoutProgressShow = 2130772329;
        public static final int recyclerClipToPadding = 2130772330;
        public static final int recyclerPadding = 2130772331;
        public static final int recyclerPaddingTop = 2130772332;
        public static final int recyclerPaddingBottom = 2130772333;
        public static final int recyclerPaddingLeft = 2130772334;
        public static final int recyclerPaddingRight = 2130772335;
        public static final int scrollbarStyle = 2130772336;
        public static final int mainLayoutId = 2130772337;

        public attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296454;
        public static final int padding_page = 2131296495;
        public static final int swipe_progress_bar_height = 2131296580;

        public dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131689479;
        public static final int left = 2131689523;
        public static final int top = 2131689525;
        public static final int bottom = 2131689522;
        public static final int right = 2131689524;
        public static final int tag_adapter_helper = 2131689484;
        public static final int recyclerview_swipe = 2131689482;
        public static final int insideInset = 2131689532;
        public static final int insideOverlay = 2131689533;
        public static final int pull_out = 2131689531;
        public static final int lay_down = 2131689530;
        public static final int outsideInset = 2131689534;
        public static final int outsideOverlay = 2131689535;
        public static final int sllv = 2131689780;
        public static final int empty = 2131689895;
        public static final int more_progress = 2131689893;
        public static final int ptr_layout = 2131689894;
        public static final int llyt_recycle_header = 2131689896;
        public static final int llyt_recycle_footer = 2131689897;

        public id() {
        }
    }

    public static final class layout {
        public static final int layout_recyclerview_horizontalscroll = 2130968711;
        public static final int layout_recyclerview_verticalscroll = 2130968712;
        public static final int layout_more_progress = 2130968706;
        public static final int layout_progress = 2130968707;
        public static final int layout_recycleview_header = 2130968714;
        public static final int layout_recycler_empty = 2130968710;
        public static final int layout_progress_recyclerview = 2130968708;
        public static final int layout_recycleview_footer = 2130968713;
        public static final int layout_progress_scroll_recyclerview = 2130968709;

        public layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131230828;

        public string() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{android.R.attr.orientation, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] SwipeLayout = new int[]{R.attr.drag_edge, R.attr.horizontalSwipeOffset, R.attr.verticalSwipeOffset, R.attr.show_mode};
        public static final int SwipeLayout_drag_edge = 0;
        public static final int SwipeLayout_horizontalSwipeOffset = 1;
        public static final int SwipeLayout_verticalSwipeOffset = 2;
        public static final int SwipeLayout_show_mode = 3;
        public static final int[] superrecyclerview = new int[]{R.attr.layout_empty, R.attr.layout_header, R.attr.layout_footer, R.attr.layout_moreProgress, R.attr.layout_progress, R.attr.layoutProgressShow, R.attr.recyclerClipToPadding, R.attr.recyclerPadding, R.attr.recyclerPaddingTop, R.attr.recyclerPaddingBottom, R.attr.recyclerPaddingLeft, R.attr.recyclerPaddingRight, R.attr.scrollbarStyle, R.attr.mainLayoutId};
        public static final int superrecyclerview_layout_empty = 0;
        public static final int superrecyclerview_layout_header = 1;
        public static final int superrecyclerview_layout_footer = 2;
        public static final int superrecyclerview_layout_moreProgress = 3;
        public static final int superrecyclerview_layout_progress = 4;
        public static final int superrecyclerview_layoutProgressShow = 5;
        public static final int superrecyclerview_recyclerClipToPadding = 6;
        public static final int superrecyclerview_recyclerPadding = 7;
        public static final int superrecyclerview_recyclerPaddingTop = 8;
        public static final int superrecyclerview_recyclerPaddingBottom = 9;
        public static final int superrecyclerview_recyclerPaddingLeft = 10;
        public static final int superrecyclerview_recyclerPaddingRight = 11;
        public static final int superrecyclerview_scrollbarStyle = 12;
        public static final int superrecyclerview_mainLayoutId = 13;

        public styleable() {
        }
    }
}
