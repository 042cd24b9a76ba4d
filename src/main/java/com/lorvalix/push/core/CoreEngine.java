/*
 * Keeps one connection to a push server open and hands its messages to a MessageListener. connect
 * closes any previous NettyEngine and opens a new one to the next node from the cycle list.
 * onConnected then sends a connect record and the normal heart level. Heartbeats start only when a
 * type 13 message sets their interval; a single scheduler thread then sends them, and it closes
 * the connection if nothing is read for 2.5 intervals. Type 2 messages are acknowledged unless
 * their level is 3, and reach the listener only when their uuid is not already in the shared FIFO
 * list.
 */
package com.lorvalix.push.core;

import android.content.Context;

import com.lorvalix.push.biz.PushInfoManager;
import com.lorvalix.push.netty.NetListener;
import com.lorvalix.push.netty.NettyEngine;
import com.lorvalix.push.utils.CLog;
import com.lorvalix.push.utils.CUtils;
import com.lorvalix.push.utils.CycleList;
import com.lorvalix.push.utils.SimpleFIFOList;
import com.lorvalix.push.vo.NetNodeInfo;
import com.lorvalix.push.vo.TransportVO;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jboss.netty.channel.ExceptionEvent;

public class CoreEngine implements NetListener {

	/**用于消息去重*/
	private static SimpleFIFOList mFIFOList;
	/**循环链表*/
	private CycleList<NetNodeInfo> mCycleList;
	/**
	 * The current connection, or null after close or onDisconnected. The heartbeat task and
	 * onDisconnected use null to tell a closed engine from a live one.
	 */
	private NettyEngine mNettyEngine;
	/**客户端回调接口*/
	private MessageListener mMessageListener;
	/**
	 * 心跳线程
	 */
	private ScheduledExecutorService scheduledExecutorService;
	/**心跳间隔(毫秒)*/

	private int HEART_BEAT_TIME = 60 * 1000;
	/**心跳超时时间*/
	private int HEART_BEAT_TIME_OUT = (int)(HEART_BEAT_TIME * 2.5);
	/**接收消息的时间*/
	private long mLastReadTime = 0;
	
	/**上下文*/
	private Context mContext;
	
	/*心跳频率*/
	private int highLevelBeatSeconds = 10;
	/**
	 * These values and highLevelBeatSeconds are read only when a type 13 message arrives, whose
	 * content "1", "2" or "3" picks high, normal or low. For example, "3" with the default 600
	 * gives a 600000 ms beat and a 1500000 ms timeout.
	 */
	private int normalLevelBeatSeconds = 60;
	private int lowLevelBeatSeconds = 600;
	
	/**
	 * The value goes out as the content of a type 8 message and uses the same 1/2/3 numbering as
	 * type 13 content. HIGHT is 1 and LOW is 3.
	 */
	public enum HEART_LEVEL {
		LOW(3),
		NORMAL(2),
		HIGHT(1);

		private int value;
		HEART_LEVEL(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
	/**
	 * Changed only when sendHeartBeatLevel actually sends, so it holds the last level sent to the
	 * server, starting at NORMAL.
	 */
	private HEART_LEVEL CURRENT_HEART_LEVEL = HEART_LEVEL.NORMAL;

	/**
	 * 构建函数
	 * @param mCycleList
	 */
	public CoreEngine(Context mContext, CycleList<NetNodeInfo> mCycleList,String deviceId,String appName,String appVersion) {
		this.mContext = mContext;
		this.mCycleList = mCycleList;
		this.mDeviceId = deviceId;
		this.mAppName = appName;
		this.mAppVersion = appVersion;
		
		// mFIFOList is static, so building another CoreEngine replaces the duplicate list used by
		// every instance.
		mFIFOList = new SimpleFIFOList(mContext);
	}
	
	/**
	 * 设置客户端回调接口
	 * @param mMessageListener
	 */
	public void setMessageListener(MessageListener mMessageListener) {
		this.mMessageListener = mMessageListener;
	}
	/**
	 * 连接服务
	 */
	public synchronized void connect(){ 
		//先关闭
		close();
		
		// With no nodes the engine stays closed after the close above. Otherwise each connect
		// takes one node through getNextNode.
		if(mCycleList==null || mCycleList.isEmpty()){
			return;
		}
		
		NetNodeInfo nodeInfo = mCycleList.getNextNode();//循环列表列表里取出一个服务
		
		mNettyEngine = NettyEngine.build(nodeInfo.getIp(), nodeInfo.getPort());
		mNettyEngine.setNetListener(this);
		mNettyEngine.connect();
	}
	
	/**
	 * 发送链接成功
	 */
	private void sendConnectedVO(){
		// Requires a live engine and a stored secret key of at least three characters. For key
		// "abcdef" the suffix is "bc", appended after device id, version, app name and network
		// type, all joined by "#".
		if(mNettyEngine==null || !mNettyEngine.isConnected()) return;

		String net_type = CUtils.getCurrentNetType(mContext);
		String key = PushInfoManager.getInstance().getNetInfo() == null ? null
				: PushInfoManager.getInstance().getNetInfo().getSecretKey();
		if (key == null || key.length() < 3) {
			CLog.debug("CoreEngine#sendConnectedVO. secret key unavailable.");
			return;
		}
		String s = key.substring(1, 3);

		TransportVO vo = new TransportVO();
		vo.setMsgType((byte)9);
		vo.setContent("connect" + mDeviceId + "#" + mAppVersion + "#" + mAppName + "#" + net_type + "#" + s);
		mNettyEngine.send(vo);
	}
	
	private String mDeviceId;
	private String mAppName;
	private String mAppVersion;

	/**
	 * 关闭服务
	 */
	public synchronized void close(){
		stopHeartBeat();

		if(mNettyEngine!=null){
			CLog.debug("CoreEngine# close");
			// The field is cleared before closing, so if onDisconnected runs during close it sees
			// null and does not report the close as a network error.
			NettyEngine old = mNettyEngine;
			mNettyEngine = null;
			old.close();
		}
		
	}
	
	/**
	 * 开始心跳处理
	 */
	private synchronized void startHeartBeat(){

		// Does nothing while a schedule is running. The first beat fires one full interval after
		// the start.
		if (mCycleList == null || mCycleList.isEmpty()) {
			return;
		}

		if (scheduledExecutorService == null
				|| scheduledExecutorService.isShutdown()) {
			scheduledExecutorService = Executors.newScheduledThreadPool(1);
			CLog.debug("CoreEngine# startHeartBeat.Host=" + mCycleList.getCurrentNode().getIp());
			scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					if (mNettyEngine != null ) {
						// If nothing was read since the last stop, the clock starts at the first
						// tick. With 60000 ms and no reads, the tick at 60 s sets it and the tick
						// at 240 s is the first past 210 s, so that tick closes the connection.
						if(mLastReadTime == 0) mLastReadTime = System.currentTimeMillis();
						//超时，断线重连
						if (System.currentTimeMillis() > mLastReadTime
								+ HEART_BEAT_TIME_OUT) {
							CLog.debug("CoreEngine# heartBeat timeout!");

							// close also stops this scheduler. The listener then gets a
							// TimeoutException, and nothing in this class reconnects.
							close();

							if (mMessageListener != null)
								mMessageListener.onNetException(new TimeoutException(
										"CoreEngine# heartBeat timeout!"));
							return;
						}
						
						TransportVO vo = new TransportVO();
						vo.setMsgType((byte)0);
						// A heartbeat is a message of type 0 with no content.
						mNettyEngine.send(vo);
					}
				}
			}, HEART_BEAT_TIME, HEART_BEAT_TIME, TimeUnit.MILLISECONDS);
		}
	}
	
	/**
	 * 停止心跳处理
	 */
	private synchronized void stopHeartBeat(){
		try {
			if (scheduledExecutorService != null
					&& !scheduledExecutorService.isShutdown()) {
				// mLastReadTime is reset only when a running schedule is stopped, so the next
				// schedule measures its timeout from its own first tick.
				scheduledExecutorService.shutdownNow();
				scheduledExecutorService = null;
				mLastReadTime = 0;
				CLog.debug("CoreEngine# stopHeartBeat");
			}	
			
		} catch (Exception e) {
			CLog.debug("CoreEngine# stopHeartBeat.error:" + e.getMessage());
		}
		
	}


	@Override
	public void onConnected() {
		sendConnectedVO();
		sendHeartBeatLevel(HEART_LEVEL.NORMAL);
	}

	@Override
	public void onDisconnected() {
		stopHeartBeat();
		CLog.debug("CoreEngine# onDisconnected");
		
		// Only reports when mNettyEngine is still set, so a disconnect caused by close, which
		// clears it first, stays silent.
		if(mNettyEngine!=null && mMessageListener!=null){
			//通知应用层
			mMessageListener.onNetException(new Throwable("server connection is close."));
		}
	
		mNettyEngine = null;
	}

	@Override
	public void onException(ExceptionEvent e) {
		CLog.error("CoreEngine.onException=" + e.toString());
		
		if(mMessageListener!=null) mMessageListener.onNetException(e.getCause());
	}

	@Override
	public void onMessageReceived(TransportVO vo) {
		// Every received message refreshes the time that the heartbeat timeout checks.
		mLastReadTime = System.currentTimeMillis();
		
		if(mMessageListener!=null && vo!=null){
			if(vo.getMsgType()==2){
				//推送高可靠消息，回复确认
				if(vo.getLevel() != 3){
					try {
						TransportVO ackVo = new TransportVO();
						ackVo.setMsgType((byte)3);
						ackVo.setUuid(vo.getUuid());
						ackVo.setBusType(vo.getBusType());
						mNettyEngine.send(ackVo);
					} catch (Exception e) {
						CLog.error("CoreEngine#onMessageReceived.error", e);
					}
				}

				//如果没有重复，则通知给应用
				if(!mFIFOList.contains(vo.getUuid())){
					mMessageListener.onMessageReceived(vo);
				}
			}else if(vo.getMsgType()==13){
				//设置心跳频率
				String x = vo.getContent();
				if("1".equals(x)){
					HEART_BEAT_TIME = highLevelBeatSeconds * 1000;
				}
				else if("2".equals(x)){
					HEART_BEAT_TIME = normalLevelBeatSeconds * 1000;
				}
				else if("3".equals(x)){
					HEART_BEAT_TIME = lowLevelBeatSeconds * 1000;
				}
				// Content other than "1", "2" or "3" keeps the previous interval but still
				// recomputes the timeout and restarts the schedule.
				HEART_BEAT_TIME_OUT =  (int)(HEART_BEAT_TIME * 2.5);

				//重新启动心跳
				stopHeartBeat();
				startHeartBeat();
			}
		}
	}

	@Override
	public void onMessageRequested() {
		
	}	

	/**
	 * 发送心跳等级
	 * @param heartLevel
	 */
	public void sendHeartBeatLevel(HEART_LEVEL heartLevel){
		// The level is recorded only when it was sent. Otherwise the old level stays and a debug
		// line is logged.
		if(mNettyEngine!=null && mNettyEngine.isConnected()){
			TransportVO vo = new TransportVO();
			vo.setMsgType((byte)8);
			vo.setContent(String.valueOf(heartLevel.getValue()));
			mNettyEngine.send(vo);
			CURRENT_HEART_LEVEL = heartLevel;
		}else{
			CLog.debug("CoreEngine#sendHeartBeatLevel. nettyEngine is null or closed.");
		}
	}
	
	/**
	 * 是否连接成功
	 * @return
	 */
	public boolean isConnected(){
		return mNettyEngine!=null && mNettyEngine.isConnected();
	}
	
	public HEART_LEVEL getCurrentHeartLevel(){
		return CURRENT_HEART_LEVEL;
	}
	
	/**
	 * These setters affect only the next type 13 message and leave the running interval unchanged.
	 */
	public void setHighLevelBeatSeconds(int highLevelBeatSeconds){
		this.highLevelBeatSeconds = highLevelBeatSeconds;
	}
	public void setNormalLevelBeatSeconds(int normalLevelBeatSeconds){
		this.normalLevelBeatSeconds = normalLevelBeatSeconds;
	}
	public void setLowLevelBeatSeconds(int lowLevelBeatSeconds){
		this.lowLevelBeatSeconds = lowLevelBeatSeconds;
	}
}
