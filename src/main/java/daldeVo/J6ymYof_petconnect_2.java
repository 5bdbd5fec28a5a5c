package daldeVo;

class J6ymYof_petconnect_2{
    private long mMsgId;//发送的顺序
    private int mSendCount;//发送的次数
    private int mTimestamp;//事件产生的时间戳
    private String mData;//附加数据
    private BelnoLio.JsonItem mCallback;//回调
    J6ymYof_petconnect_2(String data,BelnoLio.JsonItem callback){
        this.mMsgId = 0;
        this.mSendCount = 0;
        this.mTimestamp = dorleTia.syroLio_2.Gs8BCr3_petconnect();
        mCallback = callback;
        mData = data;
    }

    long dorleTia(){
        return mMsgId;
    }
    void FupkcMs_petconnect(long value){
        mMsgId = value;
    }
    int W1Gi8Wv_petconnect(){
        return mTimestamp;
    }
    String sHwNGp1_petconnect(){
        return mData;
    }
    public int BMXCP9J_petconnect(){
        return mSendCount;
    }
    BelnoLio.JsonItem UrBdZaj_petconnect(){
        return mCallback;
    }

    public void talroTra(int value) {
        this.mSendCount = value;
    }
}
