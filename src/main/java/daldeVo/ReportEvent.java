/*
 * One queued report event: its name and JSON data, plus send order and send count that start at
 * zero and a creation time in seconds.
 */
package daldeVo;

class ReportEvent{
    private long mMsgId;//发送的顺序
    private int mSendCount;//发送的次数
    private int mTimestamp;//事件产生的时间戳
    private String mEvent;//事件名
    private BelnoLio.JsonItem mItem;//事件数据
    ReportEvent(String event,BelnoLio.JsonItem item){
        // Stays zero until setMsgId assigns the send order.
        this.mMsgId = 0;
        this.mSendCount = 0;
        this.mTimestamp = dorleTia.CommonUtils.currentTimeSeconds();
        mItem = item;
        mEvent = event;
    }

    long getMsgId(){
        return mMsgId;
    }
    void setMsgId(long value){
        mMsgId = value;
    }
    int getTimestamp(){
        return mTimestamp;
    }
    String getEvent(){
        return mEvent;
    }
    public int getSendCount(){
        return mSendCount;
    }
    BelnoLio.JsonItem getItem(){
        return mItem;
    }

    public void setSendCount(int value) {
        this.mSendCount = value;
    }
}
