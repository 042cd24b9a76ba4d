/*
 * Polls PushInfoManager for one channel. corePush pulls queued messages and uses the message
 * frequency. secondaryPush fetches a position record with the order details from setOrderInfo and
 * uses the position frequency. Both depend on a configuration already stored by getNetInfo.
 */
package com.lorvalix.push.core;

import com.lorvalix.push.biz.PushInfoManager;
import com.lorvalix.push.vo.NetInfo;
import com.lorvalix.push.vo.TransportVO;

import java.util.ArrayList;
import java.util.List;

public class HttpMessageManager {

	public enum PushChannel{
		corePush,secondaryPush
	}
	private PushChannel mPushChannel;
	private String deviceId;
	private String appVersion;
	
	private String driverId;
	private String orderId;
	private String cityId;
	
	/**
	 * 私有化构造函数
	 * @param pushChannel
	 */
	private HttpMessageManager(PushChannel pushChannel){
		this.mPushChannel = pushChannel;
	}
	
	/**
	 * 构建实例
	 * @param pushChannel
	 * @return
	 */
	public static HttpMessageManager build(PushChannel pushChannel,String deviceId,String appVersion){
		HttpMessageManager manager = new HttpMessageManager(pushChannel);
		manager.deviceId = deviceId;
		manager.appVersion = appVersion;
		return manager;
	}
	
	/**
	 * 获取请求频率
	 * @return
	 */
	public Long getFrequency(){
		// Without stored configuration the frequency is 0. Any channel other than corePush,
		// including null, gets the position frequency.
		NetInfo netInfo = PushInfoManager.getInstance().getNetInfo();
		if(netInfo!=null){
			if(PushChannel.corePush.equals(mPushChannel)){
				return netInfo.getMessageFrequency();
			}else{
				return netInfo.getPositionFrequency();
			}
		}
		
		return 0L;
	}
	
	/**
	 * 获取HTTP请求到的数据
	 * @return
	 */
	public List<TransportVO> getHttpMessage(){
		// A null channel is treated as corePush. For secondaryPush the list always has exactly one
		// element, which is null when the position request fails.
		if(mPushChannel==null || mPushChannel.equals(PushChannel.corePush)){
			return PushInfoManager.getInstance().getMessageList(deviceId, appVersion);
		}else if(mPushChannel.equals(PushChannel.secondaryPush)){
			TransportVO vo = PushInfoManager.getInstance().getPosition(deviceId, driverId, orderId, cityId);
			List<TransportVO> dataList = new ArrayList<TransportVO>();
			dataList.add(vo);
			return dataList;
		}
		
		return null;
	}
	
	/**
	 * 获取请求管道
	 * @return
	 */
	public PushChannel getPushChannel(){
		return mPushChannel;
	}
	
	/**
	 * Returns this so it can be chained after build. The values stay null until set and are passed
	 * on unchanged.
	 */
	public HttpMessageManager setOrderInfo(String driverId,String orderId,String cityId){
		this.driverId = driverId;
		this.orderId = orderId;
		this.cityId = cityId;
		
		return this;
	}
}
