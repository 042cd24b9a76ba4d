/*
 * Performs blocking HTTP GET and form-encoded POST requests over HttpURLConnection with 5-second
 * connect and read timeouts. Both public methods apply caller headers through setHeaders and read
 * the whole body through getResponse only on status 200. Any other status, or any exception,
 * returns null. The connection is disconnected in finally once the body has been read.
 */
package com.lorvalix.push.http;

import com.lorvalix.push.utils.CLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class HttpClient {
	/**
	 * Milliseconds, used for both the connect and the read timeout.
	 */
	private final Integer TIME_OUT = 5000;

	public String get(String url, Map<String, String> headers) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoInput(true);
			conn.setConnectTimeout(TIME_OUT);
			conn.setReadTimeout(TIME_OUT);
			conn.setUseCaches(false);
			conn.setRequestMethod("GET");
			this.setHeaders(conn, headers);
			// The body is fully read before finally runs, so disconnecting there cannot cut the
			// read short.
			if (conn.getResponseCode() == 200) {
				return this.getResponse(conn);
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	public String post(String url, Map<String, String> headers, Map<String, String> params) {
		HttpURLConnection conn = null;
		try {
			CLog.debug("post:" + url);
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setConnectTimeout(TIME_OUT);
			conn.setReadTimeout(TIME_OUT);
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			// Set before setHeaders, so a caller header with the same name replaces this content
			// type.
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			this.setHeaders(conn, headers);
			StringBuffer parameters = null;
			int contentLength = 0;
			if (params != null && !params.isEmpty()) {
				boolean isFirst = true;
				Set<Entry<String, String>> set = params.entrySet();
				Iterator<Entry<String, String>> it = set.iterator();
				parameters = new StringBuffer();
				while (it.hasNext()) {
					Entry<String, String> entry = it.next();
					if (isFirst) {
						isFirst = false;
					} else {
						parameters.append("&");
					}
					// Keys are appended unencoded and values are UTF-8 URL-encoded; params {a="x
					// y", b="1"} give "a=x+y&b=1" (order follows the map's iteration), a length of
					// 9.
					parameters.append(entry.getKey()).append("=");
					parameters.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
					CLog.debug("param[" + entry.getKey() + "]=" + entry.getValue());
				}
				contentLength = parameters.length();
			}
			// Stays "0" when params is null or empty, and in that case no body is written.
			conn.setRequestProperty("Content-Length", String.valueOf(contentLength));
			if (parameters != null) {
				DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
				wr.write(parameters.toString().getBytes());
				wr.flush();
				wr.close();
			}
			if (conn.getResponseCode() == 200) {
				return this.getResponse(conn);
			} else {
				return null;
			}
		} catch (Exception e) {
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	/**
	 * Copies the input stream in 1024-byte chunks until end of stream, then decodes the collected
	 * bytes as UTF-8.
	 */
	private String getResponse(HttpURLConnection conn) throws IOException {
		InputStream is = conn.getInputStream();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while ((len = is.read(buffer)) != -1) {
			baos.write(buffer, 0, len);
		}
		is.close();
		baos.close();
		return new String(baos.toByteArray(), "UTF-8");
	}

	/**
	 * Null or empty headers leave the connection unchanged; each applied entry is logged at debug
	 * level.
	 */
	private void setHeaders(HttpURLConnection conn, Map<String, String> headers) {
		if (headers != null && !headers.isEmpty()) {
			Set<Entry<String, String>> set = headers.entrySet();
			Iterator<Entry<String, String>> it = set.iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				conn.setRequestProperty(entry.getKey(), entry.getValue());
				CLog.debug("header[" + entry.getKey() + "]=" + entry.getValue());
			}
		}
	}

}
