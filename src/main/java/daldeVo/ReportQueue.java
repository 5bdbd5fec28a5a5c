/*
 * Collects events in memory and uploads them in batches on a background HandlerThread. enqueue
 * adds an event under the list's lock and posts a wake message, replacing any that is still
 * pending. The handler thread then drains the list in processQueue, builds one JSON body in
 * buildReportData and posts it in sendReports. A message id counter stored through CommonUtils
 * numbers the events, and when it is zero an initial request fetches a base value first. init must
 * be called before enqueue, since sendNow uses the handler that init creates.
 */
package daldeVo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报合并处理
 */
class ReportQueue {

    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    /**
     * Shared between callers of enqueue and the handler thread. Every access locks on the list
     * itself.
     */
    private final List<ReportEvent> mReportQueue = new LinkedList<>();
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private Context mContext;

    ReportQueue() {
        mContext = ReportContext.getContext();
    }

    /**
     * 初始化
     */
    public void init() {
        mHandlerThread = new HandlerThread(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        mHandlerThread.start();
        // Only the wake code from ReportConstants starts a drain. Other message codes are ignored.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == ReportConstants.amiI7eS_petconnect) {
                    processQueue();
                }
            }
        };
    }

    /**
     * 关闭
     */
    void close() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(mHandler);
        }
        if (mHandlerThread != null) {
            // Quitting the looper discards messages still queued, so no drain runs after close.
            mHandlerThread.quit();
        }
    }

    /**
     * 添加到此次统计
     *
     * @param event    事件名
     * @param item 事件数据
     */
    void enqueue(String event, BelnoLio.JsonItem item) {
        synchronized (mReportQueue) {
            mReportQueue.add(new ReportEvent(event, item));
        }
        DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
             sendNow(ReportConstants.amiI7eS_petconnect);
    }

    /**
     * 移除已排队的同类消息后立即重新发送
     *
     * @param what 消息
     */
    void sendNow(int what) {
            // Removing before sending merges rapid enqueue calls into one pending wake, and a
            // single drain then takes every queued event.
            mHandler.removeMessages(what);
            mHandler.sendEmptyMessage(what);
    }

    private void processQueue() {
        // Draining needs a network connection and a non-empty app id. Otherwise events stay queued
        // until a later enqueue posts another wake.
        if (DeviceInfoUtils.isNetworkConnected(mContext) && !TextUtils.isEmpty(AppIdStore.getAppId())) {
                LinkedList<ReportEvent> reports;   //此时借用一个临时变量就可以了
                synchronized (mReportQueue) {
                    if (mReportQueue.size() == 0) {
                        return;
                    }
                    // Copying and clearing under the lock lets the network calls run without
                    // holding it, so new events can keep arriving meanwhile.
                    reports = new LinkedList<>(mReportQueue);
                    mReportQueue.clear();
                }
                sendReports(reports);
            }
            else
        {
            DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    private void sendReports(List<ReportEvent> reports) {
        List<ReportEvent> startEventList = new LinkedList<>();

        for (ReportEvent eventInfo : reports) {
            // Events with id 0 have never been numbered. They are recorded before buildReportData
            // numbers them, so they can be reset if the server rejects the sequence.
            if (eventInfo.getMsgId() == 0) {
                startEventList.add(eventInfo); //记录尚未分配msgid的起始事件
            }
        }

        JSONObject jsonData = buildReportData(reports);
        if (jsonData == null) {
            DebugLog.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            synchronized (mReportQueue) {
                // The whole batch goes back at the front, so these older events stay ahead of any
                // enqueued during the attempt.
                mReportQueue.addAll(0, reports);
            }
            return;
        }

        String content = jsonData.toString();
        DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + content);
        //上报数据
        String ret = dorleTia.CommonUtils.httpPost(buildUrl(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")), content);
        if (ret == null) {
            DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + content);
            //归还数据到栈里，等待下次上传
            synchronized (mReportQueue) {
                mReportQueue.addAll(0, reports);
            }
        } else {
            //收到服务器应答
            try {
                int error = new JSONObject(ret).getInt(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + ret);
                if (error != 0) {
                    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + ret);
                }

                // On -1 the stored counter is reset. Only the events first numbered in this batch
                // are requeued, with their ids cleared, so the next build renumbers them after a
                // fresh initial request. Events that arrived already numbered are not requeued.
                // Any other reply, including other non-zero codes, ends the batch without
                // requeueing.
                if (error == -1) { //本地msgid归零，起始事件重新排队
                    setMsgId(0);
                    //重置起始事件的msgid
                    for (ReportEvent eventInfo : startEventList) {
                        eventInfo.setMsgId(0);
                    }
                    //重新放回队列
                    synchronized (mReportQueue) {
                        mReportQueue.addAll(0, startEventList);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns null when the initial request fails, when its code is non-zero, or on a
     * JSONException.
     */
    private JSONObject buildReportData(List<ReportEvent> reports) {
        //构建json
        JSONObject jsonData = null;
        String appid = AppIdStore.getAppId();
        // The package id is the current time in seconds.
        int pkgid = dorleTia.CommonUtils.currentTimeSeconds();
        JSONArray eventList = new JSONArray();

        try {
            jsonData = new JSONObject();
            long msgid = getMsgId();
            // With no stored counter, the app id is posted first, and the id in the reply becomes
            // the base counter.
            if (msgid == 0) {
                //初始化请求
                JSONObject data = new JSONObject();
                data.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), appid);
                DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                String ret = dorleTia.CommonUtils.httpPost(buildUrl(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")), data.toString());
                if (ret == null) {
                    DebugLog.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    return null; //初始化失败，不在做后续处理
                } else {
                    JSONObject retJson = new JSONObject(ret);
                    int retCode = retJson.optInt(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    if (retCode != 0) {
                        DebugLog.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + retCode);
                        return null;
                    }
                    msgid = retJson.optLong(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));

                }
            }

            // The header carries the counter plus one. For example, a counter of 10 gives 11, the
            // id the first unnumbered event in this batch receives.
            jsonData.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), msgid + 1);
            DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + (msgid + 1) + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + reports.size());
            for (ReportEvent info : reports) {
                // Only unnumbered events advance the counter, and requeued events keep their id.
                // With a counter of 10 and three new events, the events get 11, 12 and 13, and 13
                // is saved as the new counter.
                if (info.getMsgId() == 0) { //新的起始事件数据
                    msgid += 1;
                    info.setMsgId(msgid);
                }
                JSONObject report = new JSONObject();

                report.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), info.getMsgId());
                report.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), info.getTimestamp());
                report.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), info.getEvent());
                report.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), info.getItem().toJSONObject());
                eventList.put(report);
            }
            //保存新的msgid进度
            setMsgId(msgid);
            //报文内容
            jsonData.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), pkgid);
            jsonData.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), appid);
            jsonData.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), eventList);


        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonData;
    }

    //设置和获取储存的msgid
    private long getMsgId() {
        // Defaults to 0 when nothing is stored, which makes buildReportData send the initial
        // request.
        return dorleTia.CommonUtils.getLong(mContext, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 0L);
    }

    private void setMsgId(long value) {
        dorleTia.CommonUtils.putLong(mContext, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), value);
    }

    /**
     * 在储存的前缀后拼接接口路径，作为上报请求地址
     *
     * @param path 接口路径
     * @return 请求地址
     */
    private String buildUrl(String path) {
        // With no stored prefix, the path is used on its own.
        return dorleTia.CommonUtils.getString(mContext, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "") + path;
    }
}
