package love.sms;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int back1=0x7f020001;
        public static final int back2=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int info=0x7f020004;
        public static final int mybutton=0x7f020005;
        public static final int nensms=0x7f020006;
        public static final int send=0x7f020007;
        public static final int tieude=0x7f020008;
    }
    public static final class id {
        public static final int imageView1=0x7f050004;
        public static final int linearLayout=0x7f050001;
        public static final int tableRow1=0x7f050002;
        public static final int text1=0x7f050000;
        public static final int textView1=0x7f050005;
        public static final int tieude=0x7f050003;
    }
    public static final class layout {
        public static final int listview=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
