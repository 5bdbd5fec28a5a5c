/*
 * Tracks app sessions from activity lifecycle callbacks and screen broadcasts, and reports session
 * starts, session ends, per-page durations and periodic heartbeats to a SessionListener. init
 * registers a broadcast receiver and lifecycle callbacks once per process, starts the first
 * session and posts the first heartbeat on the ReportContext handler. The heartbeatActive flag is
 * the shared state: beginNewSession sets it, while endSession and one broadcast action clear it,
 * and page reports and timed heartbeats are skipped while it is false. Timestamps come from
 * currentTime, a wall-clock value anchored at init and advanced by elapsed realtime.
 */
package fenbeRio;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import daldeVo.EventReporter;
import daldeVo.ReportContext;

public class SessionTracker {
	private final String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "");
	
	/**
	 * Static and set at the end of init, so a second init call in the same process logs an error
	 * and returns.
	 */
	private static boolean isInit = false;
	
	private boolean DEBUG = false;

	/**
	 * Cleared by endSession and by one screen broadcast; while false, timed heartbeats and page
	 * reports are dropped, and the next resumed activity starts a session.
	 */
	private boolean heartbeatActive = true;//是否在前台
	/**
	 * Decides in beginNewSession whether a fresh sessionId is minted; onActivityResumed sets it
	 * from the gap since the last pause, and checkSessionTimeout forces it true.
	 */
	private boolean newSession = true;

	private boolean pendingFlag = false;
	private boolean skipFlag = false;

	private long sessionStart = 0;
	/**
	 * Captured as a pair with the wall clock below so currentTime can derive wall time from the
	 * monotonic clock; resetClock re-captures both.
	 */
	private long bootElapsed = SystemClock.elapsedRealtime();
	private long bootWallClock = System.currentTimeMillis();

	private List<Activity> activities = null;
	/**
	 * Counts activities that are started but not yet stopped; reaching zero in onActivityStopped
	 * ends the session.
	 */
	private int startedCount = 0;

	private SessionListener listener;
	private Activity currentActivity;
	private ActionReceiver receiver;

	/**
	 * Built in beginNewSession as the session start millis followed by a random 0–999 suffix, e.g.
	 * start 5000 and draw 42 give "500042".
	 */
	private String sessionId = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "");
	private long firstSessionStart = 0;
	private final Random random = new Random();
	private long lastHeartbeat = 0;
	/**
	 * Heartbeat period in seconds; checkSessionTimeout allows 10 more seconds of silence, so a gap
	 * over 40 s starts a new session.
	 */
	private long heartbeatSeconds = 30L;
	/**
	 * Resume time per activity class name, consumed by recordPageEnd; a second resume of the same
	 * class overwrites the first entry.
	 */
	private final Map<String, Long> pageStarts = new LinkedHashMap<>();

	/**
	 * The application context must be an Application, since it is cast; the listener may be null,
	 * in which case session, page and heartbeat callbacks are all skipped.
	 */
	public void init(Context context,SessionListener l){
		if (isInit) {
			Log.e(TAG,FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
            return;
        }
		
		// Anchors currentTime before startSession reads it.
		resetClock();

		receiver = new ActionReceiver();

		IntentFilter filter = new IntentFilter();
		filter.addAction(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
		filter.addAction(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
		filter.addAction(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));

		context.getApplicationContext().registerReceiver(receiver, filter);

		final Application app = (Application) context.getApplicationContext();
		
		DEBUG = isDebug(context);
		
		if (activities != null) {
			activities.clear();
		}
		activities = new LinkedList<Activity>();
		listener = l;

		// Starts the first session before the lifecycle callbacks exist; newSession still holds
		// its initial true here, so a sessionId is minted.
		startSession();
		
		registerLifecycle(app);
        
        
        ReportContext.getHandler().postDelayed(heartbeatRunnable, heartbeatSeconds * 1000);

        isInit = true;
	}
	
	
	private void onAppCreated(Application app) {
	}
	
	
	private void onIdle() {
	}
	
	/**
	 * 监听屏幕相关广播，其中一种广播会结束当前心跳
	 */
	private class ActionReceiver extends BroadcastReceiver{
		private String action = null;
		@Override
		public void onReceive(Context context, Intent intent) {
			action = intent.getAction();
			if (FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "").equals(action)) {
				Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
		    }else if (FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "").equals(action)) {
				Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
				// Flushes a final heartbeat if the session is live, then marks it inactive, so the
				// next timed run returns without rescheduling and the periodic chain stops.
				if(heartbeatActive){
					reportHeartbeat();
				}
				heartbeatActive = false;
		    }else if (FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "").equals(action)) {
		    }
		}
	}
	

    /**
     * 统计app 切换前后台
     */
	private void registerLifecycle(Application app){
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
        {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Called when the Activity calls super.onCreate().
            	log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+ activity.getComponentName().getClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Called when the Activity calls super.onStart().
            	log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+activity.getComponentName().getClassName());
                // Paired with the decrement in onActivityStopped, which ends the session at zero.
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Called when the Activity calls super.onResume().
            	try{
            		if(listener !=null) {
            			listener.onActivityResumed(activity);
            		}
            		
					Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
					// Reads the time stored at the last pause; with no stored value the default 0
					// makes the gap the full current time, so the first resume counts as a new
					// session.
					long startTime = dorleTia.CommonUtils.getLong(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""), 0L);
					long intervalTime = System.currentTimeMillis() - startTime;
					Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+intervalTime);
					
					newSession = false;
					// A gap over 30 s, e.g. paused at 10,000 ms and resumed at 45,000 ms (35 s),
					// is tracked as a new session: the stored time is refreshed, a MobclickAgent
					// event is sent, and newSession becomes true for the next beginNewSession.
					if(intervalTime > 30 * 1000) {
						//根据时间间隔，判断是否为新的session
						EventReporter.trackMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""), null, true, false);
						//更新暂停的时间
						dorleTia.CommonUtils.putLong(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""), System.currentTimeMillis());
						
						// Separate try so a MobclickAgent failure still leaves newSession set.
						try {
							MobclickAgent.onEvent(ReportContext.getContext(),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
							Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						newSession = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
            	
            	String pageName = activity.getComponentName().getClassName();
            	
            	log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+pageName);
            	// Uses currentTime rather than System.currentTimeMillis, so the duration in
            	// recordPageEnd is measured on the same clock.
            	pageStarts.put(pageName, currentTime());
            	
            	// Restarts heartbeats if the last stop or screen broadcast ended the session;
            	// newSession, chosen above, decides whether the id is reused.
            	if(!heartbeatActive){
					
            		// 心跳日志没启动，启动之
					startSession();
					
				}
            	
				// After a restart lastHeartbeat is fresh, so this only fires for a session that
				// stayed active but got no beat for over 40 s, e.g. 45,000 ms since the last one.
				checkSessionTimeout();
            	
            	if(startedCount<0){
            		startedCount = 0;
            	}
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Called when the Activity calls super.onPause(). 
            	try{
            		if(listener !=null) {
            			listener.onActivityPaused(activity);
            		}
            		Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
					// The next onActivityResumed compares against this stored pause time for its
					// 30 s threshold; failures are swallowed so the page timing below still runs.
					dorleTia.CommonUtils.putLong(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""), System.currentTimeMillis());
            	}catch (Exception e) {
				}
            	
            	String pageName = activity.getComponentName().getClassName();
            	
            	log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+pageName);
            	//结束界面的计时
            	recordPageEnd(pageName);
            	
				if(listener !=null) {
					// 通知APP记录stop信息
					listener.onPaused();
				}
								
            }
            
            @Override
            public void onActivityStopped(Activity activity) {
                // Called when the Activity calls super.onStop().
            	log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+activity.getComponentName().getClassName());
            	startedCount--;
				// Zero means no activity is started; endSession does nothing if the session is
				// already inactive.
				if(startedCount == 0){
					endSession(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
				}
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // Called when the Activity calls
                // super.onSaveInstanceState().
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Called when the Activity calls super.onDestroy().
            	log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+activity.getComponentName().getClassName());
            }
        });
		
		
	}
	
	
	/**
	 * 可调试的应用才打开日志
	 */
	private boolean isDebug(Context context){
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
	
	private void log(String msg){
		if (!DEBUG) {
			return;
		}
		Log.v(TAG, msg);
	}

	private Activity getTopActivity() {
		// Treats the last added activity as the top; returns null when the list is empty or not
		// yet created.
		return (activities != null && activities.size() > 0) ? activities.get(activities.size()-1) : null;
	}

	private boolean removeActivity(Activity activity) {
		return (activities != null && activities.size() > 0) ? activities.remove(activity) : false;
	}
	
	private void resetClock() {
		this.bootElapsed = SystemClock.elapsedRealtime();
		this.bootWallClock = System.currentTimeMillis();
	}
	
	private long currentTime() {
		// Wall time at init plus the monotonic time since then, so later device clock changes do
		// not skew durations; e.g. an anchor of 1,000,000 with 2,500 ms elapsed gives 1,002,500.
		return bootWallClock + (SystemClock.elapsedRealtime() - bootElapsed);
	}

	private void startSession() {
		log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+sessionStart);
		
		if(listener !=null) {
			// 通知APP记录start信息
			listener.onSessionStart();
		}
		
		beginNewSession();
	}

	private void beginNewSession() {
		
		// heartbeate timer初始化
		sessionStart = currentTime();
		random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
		// When newSession is false, the old sessionId and firstSessionStart are kept, so a quick
		// return continues the same session while sessionStart and the heartbeat base are reset.
		if (newSession) {
			// 生成sessionID
			sessionId = sessionStart + ""+random.nextInt(1000);
			firstSessionStart = sessionStart;
		}
		lastHeartbeat = sessionStart;
		this.heartbeatActive = true;
		
		// 开始心跳
		scheduleHeartbeat();
	}

	private void checkSessionTimeout() {
		if (currentTime() - lastHeartbeat > (heartbeatSeconds + 10) * 1000) {
			newSession = true;
			beginNewSession();
		}
	}

	private void endSession(String remark){
		// Prevents a double end, e.g. when a screen broadcast clears the flag before the last
		// activity stops.
		if (!this.heartbeatActive) {
			return;
		}
		long currentTime = currentTime();
		
		if(listener!=null) {
			// Counts from the latest beginNewSession rather than from firstSessionStart, so a
			// continued session reports only its latest stretch.
			long duration = currentTime - sessionStart;
			log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+remark+FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+duration);
			listener.onSessionEnd(sessionId, firstSessionStart, duration);
		}
		
		heartbeatActive = false;
	}
	
	private void recordPageEnd(String pageName){
		try {
			if(!(TextUtils.isEmpty(pageName))){
				// Removing the entry allows at most one page report per resume; if the name was
				// never resumed, the null unboxing throws and the catch skips the report, but the
				// heartbeat below still runs.
				long pageStartTime = pageStarts.remove(pageName);
				long duration = currentTime() - pageStartTime;
				// 记录页面访问结束
				if(listener !=null) {
					reportPage(sessionId, firstSessionStart, pageName, pageStartTime, duration);
				}
			}
		} catch (Exception e) {
		}
		
		// 结束上一次的心跳
		reportHeartbeat();
		
	}

	private void reportPage(String session, long firstSessionTime, String pageName,long pageStartTime, long duration) {
		// Page reports are dropped once the session has ended.
		if (!heartbeatActive) {
			return;
		}
		listener.onPageShown(session, firstSessionTime, pageName, pageStartTime, duration);
	}

	// 定时心跳，会话未激活时不上报
	private final Runnable heartbeatRunnable = new Runnable(){
		@Override
		public void run(){
			// Returning without rescheduling stops the periodic chain; beginNewSession restarts
			// it.
			if(!heartbeatActive) {
				return;
			}else {
				reportHeartbeat();
			}
		}
	};
	
	private void reportHeartbeat() {
		Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
		try {
			long now = currentTime();
			if(this.listener!=null) {
				// 计算和上一次心跳的间隔
				final long duration = now - this.lastHeartbeat;
				listener.onHeartbeat(this.sessionId, this.firstSessionStart, this.lastHeartbeat, duration);
				lastHeartbeat = now;
				Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, "")+duration);
			}
		} catch (Exception e) {
			Log.e(TAG,FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] {}, ""));
			e.printStackTrace();
		}
		// Rescheduled even when the report throws, so one exception does not stop the timer.
		scheduleHeartbeat();
	}
	
	private void scheduleHeartbeat() {
		try {
			// Cancelling any pending post first leaves one pending heartbeat, even when beats are
			// triggered early by page ends or broadcasts.
			ReportContext.getHandler().removeCallbacks(heartbeatRunnable);
		}catch (Exception e) {
		}
		
		try {
			ReportContext.getHandler().postDelayed(heartbeatRunnable, heartbeatSeconds * 1000);
		}catch (Exception e) {
		}
	}
	
	
	
}
