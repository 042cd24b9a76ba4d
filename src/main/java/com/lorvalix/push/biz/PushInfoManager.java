/*
 * Talks to the push servers over HTTP. It fetches the node and timing configuration and keeps it
 * in one shared instance. That configuration is then used to pull queued messages, request a
 * position record and acknowledge delivered messages. getNetInfo must succeed first, because the
 * other requests read the stored NetInfo and take a node from its message node list. Each request
 * body is one AES-encrypted "param" form field, sent with version and device headers. Failures are
 * caught and come back as null, an empty list or no action, not as exceptions.
 */
package com.lorvalix.push.biz;

import android.text.TextUtils;

import com.lorvalix.push.http.HttpClient;
import com.lorvalix.push.security.AESCryptor;
import com.lorvalix.push.utils.CLog;
import com.lorvalix.push.vo.NetInfo;
import com.lorvalix.push.vo.NetNodeInfo;
import com.lorvalix.push.vo.TransportVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushInfoManager {

	/**自动添加头getnetinfo*/
	public static final String GET_NET_INFO_URL="/hostmanage/getnetinfo";
	/**自动添加头Uri*/
	private final static String GET_POSITION="/position.do";
	/**自动添加头Uri*/
	private final static String GET_MESSAGE="/getmessage.do";
	private final static String SUBMIT_SUCCESS = "/submitSucess.do";
	
	private final static String HEADER_KEY_VERSION = "cversion";
	/**
	 * Result of the last getNetInfo call that reached the assignment at its end. The message,
	 * position and acknowledgement requests read their server node from it.
	 */
	private NetInfo mNetInfo;
	
	private static final String HEADER_KEY_DEVICEID = "d";
	
	/**AES加解密*/
	private AESCryptor aesCryptor = new AESCryptor();
	
	/**
	 * AES解密
	 * @param json
	 * @return
	 */
	private String decrypt(String json){
		return aesCryptor.decrypt(json);
	}
	
	/**
	 * AES加密
	 * @param json
	 * @return
	 */
	private String encrypt(String json){
		return aesCryptor.encrypt(json);
	}
	
	/**
	 * 获取实例
	 * @return
	 */
	public static PushInfoManager getInstance(){
		// Lazily creates the instance on first call, so every caller shares the same stored
		// NetInfo.
		if(mInstance==null){
			mInstance = new PushInfoManager();
		}
		
		return mInstance;
	}
	
	/**
	 * 私有化
	 */
	private PushInfoManager(){}
	
	
	/**
	 * 判断字符串是否为纯数字
	 * @param str
	 * @return
	 */
	private boolean isNumeric(String str){
		// Null or empty gives false. Otherwise every character must be a digit, so "-5", "1.5" or
		// " 10" are rejected and the matching beat setter is skipped.
		if(TextUtils.isEmpty(str)) return false;
		
		for(int i=0;i<str.length();i++){
			if(!Character.isDigit(str.charAt(i))){
				return false;
			}
		}
		
		return true;
	}
	
	
	/**
	 * 获取服务地址
	 * @param deviceId
	 * @param appVersion
	 * @return
	 */
	public NetInfo getNetInfo(String ip,String deviceId,String appVersion,String sdkVersion,String systemVersion){
		// Posts the encrypted device and version data to the configuration host, then maps the
		// decrypted JSON reply onto a new NetInfo.
		HttpClient	client = new HttpClient();
		Map<String, String> header = new HashMap<String, String>();
		Map<String, String> postData = new HashMap<String, String>();
		header.put(HEADER_KEY_VERSION, String.valueOf(3)); //版本号
		header.put(HEADER_KEY_DEVICEID, deviceId); //设备号
		// toJson returns null if building the JSON fails, and that null becomes the value of
		// "param".
		postData.put("param", toJson(deviceId, appVersion, sdkVersion, systemVersion));
		
		NetInfo netInfo = null;
		try {
			String httpUrl = "";
			if(ip.startsWith("http")){
				httpUrl = ip+GET_NET_INFO_URL;
			}else{
				httpUrl = "http://" + ip+GET_NET_INFO_URL;
			}
			String response = decrypt(client.post(httpUrl, header, postData));
			
			CLog.debug(" ===getNetInfo.response:" + response);
			
			// These early returns skip the assignment at the end, so the previously stored
			// configuration stays in use.
			if(response == null) return null;
			
			JSONObject obj = new JSONObject(response);
			String result = obj.optString("result");
			if(!"success".equals(result)) return null;
			
			netInfo = new NetInfo();
			String tempFrequency ="";
			tempFrequency = obj.optString("mesfre");
			// A missing or empty frequency becomes 0. A non-numeric one makes Long.valueOf throw,
			// which discards the whole result through the catch below.
			netInfo.setMessageFrequency(Long.valueOf(TextUtils.isEmpty(tempFrequency) ? "0" : tempFrequency));
			
			tempFrequency = obj.optString("posfre");
			netInfo.setPositionFrequency(Long.valueOf(TextUtils.isEmpty(tempFrequency) ? "0" : tempFrequency));
			
			String h1Str = obj.optString("h1");
			String h2Str = obj.optString("h2");
			String h3Str = obj.optString("h3");
			
			// Each beat value is set only when it is all digits. A digit string above
			// Integer.MAX_VALUE still throws and fails the whole parse.
			if(isNumeric(h1Str)){
				netInfo.setHighLevelBeatSeconds(Integer.valueOf(h1Str));
			}
			if(isNumeric(h2Str)){
				netInfo.setNormalLevelBeatSeconds(Integer.valueOf(h2Str));			
			}
			if(isNumeric(h3Str)){
				netInfo.setLowLevelBeatSeconds(Integer.valueOf(h3Str));
			}
				
			netInfo.setSecretKey(obj.optString("k"));
			
			// getJSONArray throws when a key is absent, so all three node arrays are required.
			// Every entry needs an integer port, while a missing ip becomes an empty string
			// through optString.
			JSONArray array_message= obj.getJSONArray("message");
			for(int i=0,len=array_message.length();i<len;i++){
				JSONObject message = array_message.getJSONObject(i);
				NetNodeInfo node = new NetNodeInfo();
				node.setIp(message.optString("ip"));
				node.setPort(message.getInt("port"));
				
				netInfo.getMessageList().addNode(node);
			}
			
			JSONArray array_port = obj.getJSONArray("port");
			for(int i=0,len=array_port.length();i<len;i++){
				JSONObject port = array_port.getJSONObject(i);
				NetNodeInfo node = new NetNodeInfo();
				node.setIp(port.optString("ip"));
				node.setPort(port.getInt("port"));
				
				netInfo.getPortList().addNode(node);
			}
			
			JSONArray array_secondary = obj.getJSONArray("secondary");
			for (int i = 0, len = array_secondary.length(); i < len; i++) {
				JSONObject secondary = array_secondary.getJSONObject(i);
				NetNodeInfo node = new NetNodeInfo();
				node.setIp(secondary.optString("ip"));
				node.setPort(secondary.getInt("port"));
				
				netInfo.getSecondaryPortList().addNode(node);
			}
		} catch (Exception e) {
			e.printStackTrace();
			netInfo = null;
		}
		
		// Reached on success or after an exception, so a failed parse also replaces the stored
		// configuration with null.
		mNetInfo = netInfo;
		return netInfo;
	}
	
	public NetInfo getNetInfo(){
		return mNetInfo;
	}
	
	/**
	 * 获取消息数据
	 * @param deviceId
	 * @param version
	 * @return
	 */
	public List<TransportVO> getMessageList(String deviceId,String version){
		
		// Exceptions are caught, so a null mNetInfo, a bad reply or a failing entry returns the
		// messages parsed up to that point. A null mNetInfo gives an empty list.
		List<TransportVO> messageList = new ArrayList<TransportVO>();;
		
		try {
			NetNodeInfo host_port = mNetInfo.getMessageList().getNextNode();
			// No available node yields the empty list without any request.
			if(host_port==null) return messageList;
			
			String httpUrl = "http://"+host_port.getIp()+":"+host_port.getPort()+GET_MESSAGE;
			JSONObject obj = new JSONObject();
			obj.put("deviceId", deviceId);
			obj.put("version", version);
			
			HttpClient client = new HttpClient();
			Map<String, String> header = new HashMap<String, String>();
			Map<String, String> postData = new HashMap<String, String>();
			header.put(HEADER_KEY_VERSION, String.valueOf(3));
			header.put(HEADER_KEY_DEVICEID, deviceId);
			postData.put("param", encrypt(obj.toString()));
			
			String response = decrypt(client.post(httpUrl, header, postData));	
			// A null decrypted reply returns null, not the empty list, so callers must handle both
			// for "no messages".
			if(response==null) return null;
			
			JSONArray array = new JSONArray(response);
			for(int i=0,len=array.length();i<len;i++){
				JSONObject json = array.getJSONObject(i);
				
				String uuid = json.optString("uuid");
				String busType = json.optString("busType");
				String content = json.optString("content");
				
				TransportVO vo = new TransportVO();
				vo.setUuid(uuid);
				// Byte.valueOf throws on an empty busType or one outside -128..127. That stops the
				// loop and returns only the entries added before it.
				vo.setBusType(Byte.valueOf(busType));
				vo.setContent(content);
				messageList.add(vo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return messageList;
	}
	
	/**
	 * 获取位置数据
	 * @param deviceId
	 * @param driverId
	 * @param orderId
	 * @param cityId
	 * @return
	 */
	public TransportVO getPosition(String deviceId,String driverId,String orderId,String cityId){
		
		try {
			// Takes its server from the message node list through getNextNode, like the other
			// message requests.
			NetNodeInfo host_port = mNetInfo.getMessageList().getNextNode();
			if(host_port==null)  return null;
			
			String httpUrl = "http://"+host_port.getIp()+":"+host_port.getPort()+GET_POSITION;
			JSONObject obj = new JSONObject();
			obj.put("driverId", driverId);
			obj.put("cityId", cityId);
			obj.put("orderId", orderId);
			
			HttpClient client = new HttpClient();
			Map<String, String> header = new HashMap<String, String>();
			Map<String, String> postData = new HashMap<String, String>();
			header.put(HEADER_KEY_VERSION, String.valueOf(3)); //版本号
			header.put(HEADER_KEY_DEVICEID, deviceId); //设备号
			
			postData.put("param", encrypt(obj.toString()));
			// This reply is parsed as plain JSON without the decrypt step. Any failure falls into
			// the empty catch and the method returns null.
			String response = client.post(httpUrl, header, postData);
			
			JSONObject json = new JSONObject(response);
			json.optString("uuid");
			json.optString("busType");
			String content = json.optString("content");
			
			TransportVO vo = new TransportVO();
			// The result always carries busType 3 and msgType 3, and only the reply's content is
			// copied.
			vo.setBusType((byte)3);
			vo.setContent(content);
			vo.setMsgType((byte)3);
			return vo;
		} catch (Exception e) {
		}
		
		return null;
	}
	
	/**
	 * 向服务提交数据成功
	 * @param vo
	 * @param deviceId
	 */
	public void postMessageSuccess(TransportVO vo,String deviceId){
		// Without configuration or a node this returns silently. Send errors are swallowed too, so
		// the caller never learns whether the acknowledgement arrived.
		if(mNetInfo==null) return;
		NetNodeInfo host_port = mNetInfo.getMessageList().getNextNode();
		if(host_port==null) return;
		
		try {
			String url = "http://"+host_port.getIp()+":"+host_port.getPort()+SUBMIT_SUCCESS;
			JSONObject obj = new JSONObject();
			obj.put("deviceId", deviceId);
			obj.put("uuid", vo.getUuid());
			obj.put("busType", vo.getBusType());
			
			HttpClient client = new HttpClient();
			Map<String, String> header = new HashMap<String, String>();
			Map<String, String> postData = new HashMap<String, String>();
			header.put(HEADER_KEY_VERSION, String.valueOf(3));
			header.put(HEADER_KEY_DEVICEID, deviceId);
			postData.put("param", encrypt(obj.toString()));
			client.post(url, header, postData);
			
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Returns the encrypted configuration request built from short field keys, or null if adding a
	 * field throws.
	 */
	private String toJson(String deviceId,String appVersion,String sdkVersion,String systemVerion){
		JSONObject obj = new JSONObject();
		try {
			obj.put("dt", deviceId);
			obj.put("appv", appVersion);
			obj.put("sdkv", sdkVersion);
			obj.put("sys", systemVerion);
			
			return encrypt(obj.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	private static PushInfoManager mInstance;
}
