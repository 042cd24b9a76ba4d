/*
 * Collects the numeric result codes and a few message strings passed to the callbacks, and
 * declares the two callback methods. Codes fall into bands by thousands, from 0–998 for success up
 * to 5000–9999 for codes the device reports. MIN/MAX pairs let a receiver classify a code with a
 * range check instead of listing every value. Some bands nest inside others, so one code can pass
 * more than one check.
 */
package com.lorvalix.common;

/**
 *      指令返回的id
 *      如果是网络请求，result_msg从服务器返回
 */
public interface CRListener {

    int OPERATE_TYPE_NET = 0;
    int OPERATE_TYPE_BLE =1;

    /**
     * 状态码
     */
    int RESULT_SUCCESS_MIN = 0;
    int RESULT_SUCCESS_MAX = 998;
    /**
     * RESULT_SUCCESS is 0, the lowest success value; other values up to 998 are also success-band
     * codes, and their meaning comes with the message.
     */
    int RESULT_SUCCESS = RESULT_SUCCESS_MIN;

    /**
     * 指令发送失败 密码过期
     */
    int RESULT_ERR_PASSWORD_EXPIRED = 5000;

    /**
     *  车辆状态错误码
     */
    int RESULT_ERR_STATE_MIN =2000;
    int RESULT_ERR_STATE_MAX=2999;
    /**
     *  关闭燃油电源成功了，但是超时了，没有查到状态是否符合
     */
    int RESULT_CONTROL_FAIL_STATE_MATCH = 1;
    /**
     * 指令成功，查询校验状态不符
     */
    String RESULT_MSG_CHECK_STATE = "指令成功,查询校验状态不符";


    /**
     * 999 is one above RESULT_SUCCESS_MAX (998), so a 0..998 check treats it as not successful.
     */
    int RESULT_ERR = 999;
    /**
     * Equals RESULT_ERR_STATE_MIN, 2000. The state codes below are offsets from that base, e.g.
     * 2000 + 31 = 2031 for RESULT_ERR_LOCK_DOOR_OPEN.
     */
    int RESULT_ERR_AWAIT = RESULT_ERR_STATE_MIN;
    /**
     * 当前车已锁车，用车指令失败，请先 开锁
     */
    //开锁状态下关闭录音盒、打开闪灯、打开空调、关闭空调、鸣笛  开锁状态 开锁防拆报警
    int RESULT_ERR_LOCK_ON = RESULT_ERR_STATE_MIN+10;
    //未关闭燃油电源，不能锁车
    int RESULT_ERR_CLOSE_FUELELEC =RESULT_ERR_STATE_MIN+ 20;
    /**
     * 未关闭车门，锁车失败
     * 关锁失败，未关闭车门。
     */
    String RESULT_MSG_DOOR_OPEN = "门未关闭";
    //关门状态 关闭车门防拆报警
    int RESULT_ERR_CLOSE_LOCK =RESULT_ERR_STATE_MIN+ 30;
    //关锁状态下关闭车窗、行车记录仪。   关门状态 锁车防拆报警   开启行车记录仪、电子门锁开门
    int RESULT_ERR_LOCK_DOOR_OPEN = RESULT_ERR_STATE_MIN+ 31;
    //关锁状态下开启车窗、行车记录仪。  acc开关  关闭行车记录仪、电子门锁开门
    int RESULT_ERR_LOCK_ACC_ON = RESULT_ERR_STATE_MIN+ 32;

    //车门没开，不能开门关门
    int RESULT_ERR_OPEN_LOCK = RESULT_ERR_STATE_MIN+ 40;

    /**
     *  正在执行其他指令，请稍后请求
     */
    int RESULT_ERR_TIMEOUT = 4000;
    /**
     *  设备无法连接
     */
    int RESULT_ERR_DEVICE_CONNECT_MIN = 1000;
    /**
     * The scan (1000–1099), connect (1100–1199) and GATT service (1200–1299) bands below all lie
     * inside 1000–1999, so this check matches any of them.
     */
    int RESULT_ERR_DEVICE_CONNECT_MAX = 1999;
    /**
     * 指令发送失败
     */
    int RESULT_ERR_SEND_MIN = 4000;
    /**
     * RESULT_ERR_TIMEOUT (4000) is the lowest code in this band, and the characteristic errors
     * 4100–4103 also fall inside it.
     */
    int RESULT_ERR_SEND_MAX = 4999;
    /**
     * 指令发送失败，密码错误
     */
    int RESULT_ERR_PASSWORD = 5006;


    int RESULT_ERR_BEFORE_EXECUTE = 5028; //指令执行之前，检测错误
    //发动机启动状态
    int RESULT_ERR_ENGINE_ON = 5025;
    int RESULT_ERR_CONTROL_NOT_CLOSE = 5029; //8支车门有一个未关闭


    /**
     * 指令发送失败 密钥不匹配
     */
    int RESULT_ERR_SECRET = 5020;
    /**
     * 指令发送失败 指令不支持
     */
    int RESULT_ERR_INSTRUCTION_NOT_SUPPORT = 5002;
    /**
     * 指令发送失败 密码超时（两次密码不一致）
     */
    int RESULT_ERR_TIME_EXPIRED = 5005;
    /**
     * 指令发送失败 时间非法
     */
    int RESULT_ERR_TIME_ILLEGAL = 5004;
    /**
     *  开关后备箱 功能异常  非法状态
     */
    int RESULT_ERR_OPEN_TRUNK = 5031;

    /**
     * 请求参数有误
     */
    int RESULT_ERR_BAD_DATA = 3031;

    /**
     * 0000 - 0999:	正常状态码（0表示正确，其余具体意义要看msg返回消息）
     * 1000 - 1999:	设备无法连接错误码
     * 2000 - 2999:	全员车辆的状态错误码
     * 3000 - 3999:	系统请求错误码
     * 4000 - 4999:	指令发送过程中错误码
     * 5000 - 9999:	设备自身错误码
     */

    /**
     * Ble错误码定义
     * APP端如遇到异常情况，请根据以下错误码数值自动识别处理
     */

    int RESULT_ERR_BLE_PHONE_SUPPORT = 3000;//手机不支持蓝牙
    int RESULT_ERR_BLE_SDK_SUPPORT = 3020;    //手机sdk版本不支持
    int RESULT_ERR_BLE_OPEN_BLUE = 3010;//蓝牙未打开，跳转设置页

    /**
     * 向设备写入数据响应错误码
     */
    int RESULT_ERR_BLE_BUSY = 5001;//蓝牙忙
    int RESULT_ERR_BLE_COMMIT_FAIL = 5010; //设备请求失败再重试一次
    int RESULT_ERR_BLE_UNLOCK_FAIL = 5030; //设备无解锁信息

    /**
     * 错误码为1000-1099
     */
    int RESULT_ERR_SCAN_MIN = 1000;
    int RESULT_ERR_SCAN_MAX = 1099;

    /**
     * 1000 is both the bottom of the scan band and RESULT_ERR_DEVICE_CONNECT_MIN, so a range check
     * on either band matches it.
     */
    int RESULT_ERR_BLE_CONNECT_NO_DEVICE = 1000;//设备不存在，丢弃

    /**
     * 错误码为1100-1199
     */
    int RESULT_ERR_CONNECT_MIN = 1100;
    int RESULT_ERR_CONNECT_MAX = 1199;

    int RESULT_ERR_BLE_CONNECT = 1100; //蓝牙连接失败
    int RESULT_ERR_BLE_CONNECT_TIMEOUT = 1110; //蓝牙连接失败,设备连接超时
    int RESULT_ERR_BLE_ADDRESS = 1120; //地址异常
    int RESULT_ERR_BLE_GATT_CREATE_FAILURE = 1121; //设备不存在，丢弃，不重试

    /**
     * 错误码为1200-1299
     */
    int RESULT_ERR_GATT_SERVICE_MIN = 1200;
    int RESULT_ERR_GATT_SERVICE_MAX = 1299;

    int RESULT_ERR_BLE_CONNECT_NO_SERVICE = 1200; //没有安全认证这个服务

    int RESULT_ERR_BLE_CONNECT_NO_CHARACTER = 1201; ///没有安全认证这个特征
    int RESULT_ERR_BLE_CONNECT_NO_DESCRIPTOR = 1202; ///没有安全认证这个描述，异常

    int RESULT_ERR_SET_CHARACTERISTIC_NOTIFICATION = 4100; //设置特征通知失败
    int RESULT_ERR_WRITE_CHARACTERISTIC = 4101; //写特征失败
    int RESULT_ERR_GATT_NA = 4102;//GATT不可用,不能执行
    int RESULT_ERR_READ_CHARACTERISTIC = 4103; //读特征失败

    int RESULT_ERR_PLATFORM_EXCEPTION = 3033;//服务器异常
    int RESULT_ERR_REQUEST_PARAM = 3034;

    int RESULT_ERR_DEVICE_ERROR_MIN = 5000;//设备自身错误码
    int RESULT_ERR_DEVICE_ERROR_MAX = 9999;
    int RESULT_ERR_SYSTEM_MIN = 3000;//系统请求错误码
    int RESULT_ERR_SYSTEM_MAX = 3999;

    int RESULT_ERR_NETWORK_CONNECTION = 3030;//网络连接错误
    int RESULT_ERR_GENERAL_NETWORK_ERROR = 3035;//当前网络不可用
    int RESULT_ERR_NETWORK_REQUEST_TIMEOUT = 3032;//网络请求超时

    int RESULT_ERR_DEVICES_OFFLINE_ERROR = 3036;//设备离线

    //关闭车窗、天窗 大灯点亮，不能关闭
    int RESULT_ERR_LIGHT_ACC_ON = 5056;

    int RESULT_ERR_TAKE_OVER = 5026; //无人车处于接管状态
    int RESULT_ERR_DOOR_OPEN = 5027; //租客端关锁但车门未关

    /**
     * 通讯错误码
     * APP端如遇到异常情况，请根据以下错误码数值自动识别处理
     */
    int RESULT_COMMUNICATION_ERROR_MIN = 4000;
    /**
     * This band covers both the sending band 4000–4999 and the device band 5000–9999, so a code
     * such as 5020 passes this check and the RESULT_ERR_DEVICE_ERROR_MIN..MAX check.
     */
    int RESULT_COMMUNICATION_ERROR_MAX = 9999;


    /**
     * BSJ车机相关异常
     * APP端如遇到异常情况，请根据以下错误码数值自动识别处理
     */
    int RESULT_ERR_BSJ_SECRET = 5006; //车机无解锁信息，需要重新获取
    /**
     * The 5006 code just above has the same value as RESULT_ERR_PASSWORD, so a receiver cannot
     * tell the two apart, and a switch cannot list both as separate cases.
     */
    int RESULT_ERR_BSJ_INSTRUCTION = 5502; //BLE 指令为车机不支持
    int RESULT_ERR_BSJ_OBD = 5504; //车辆OBD 链接断开，或者点火失败导致
    int RESULT_ERR_BSJ_OTHER = 5503; //其他指令
    int RESULT_ERR_BSJ_LOCK_DOOR_OPEN = 5505;
    int RESULT_ERR_BSJ_LOCK_ACC_OPEN  = 5506;
    int RESULT_ERR_BSJ_LOCK_TRUNK_OPEN  = 5507;
    int RESULT_ERR_BSJ_LOCK_ACC_TRUNK_OPEN  = 5508;
    int RESULT_ERR_BSJ_LOCK_FAILURE  = 5509; //锁车失败，请关闭车门后重试。
    int RESULT_ERR_BSJ_LIGHT_OIL_OFF  = 5510;
    int RESULT_ERR_BSJ_LIGHT_ELEC_OFF  = 5511;
    int RESULT_ERR_BSJ_MT_NOT_APPOINT  = 5512; //北京二代，手机制定（mt/mt_end）停用车机会出现问题，也就是这个不需要调用
    int RESULT_ERR_BSJ_KEY_OUTSIDE_CAR  = 5513;
    int RESULT_ERR_BSJ_OFF_FAIL_SPEED_LT_5KMPH  = 5514;
    int RESULT_ERR_BSJ_OFF_FAILURE  = 5515;

    /**
     *北京2.0二代车
     */
    //开关后备箱 前备箱 天窗 车窗 手刹 时未开D/N档升档搜索车辆
    int RESULT_ERR_BJ_ACC_ON  = 6006;
    int RESULT_ERR_BJ_LIGHT_ON  = 6007;
    int RESULT_ERR_BJ_KEY_OUTSIDE_CAR  = 6008;
    int RESULT_ERR_BJ_WIDTH_LIGHT_ON  = 6009;
    //开关后备箱 前备箱 天窗 车窗 时未开D/N档升档搜索车辆
    int RESULT_ERR_BJ_NOT_N  = 6010;
    int RESULT_ERR_BJ_HANDBRAKE_OFF  = 6011;
    /**
     * Codes 6001–6011 are not declared in numeric order; all of them fall in the device band
     * 5000–9999.
     */
    int RESULT_ERR_BJ_SPEED_NOT_ZERO  = 6003;
    int RESULT_ERR_BJ_DOOR_OPEN  = 6004;
    int RESULT_ERR_BJ_TRUNK_OPEN  = 6005; //开关后备箱 前备箱 天窗 车辆 时，车门 后备箱 前备箱 天窗 车辆状态未确认。
    int RESULT_ERR_BJ_UNLOCK_LINE_NO_RESPONSE  = 6002;
    int RESULT_ERR_BJ_UNLOCK_OBD_NO_RESPONSE  = 6001;

    /**
     * Receives an operation's code with a message, a payload object and extra text; the code is to
     * be read against the bands above.
     */
    void result(int result, String msg, Object data, String extra);

    /**
     * The OPERATE_TYPE_NET (0) and OPERATE_TYPE_BLE (1) constants at the top supply values for
     * operationType, so one listener can separate network results from BLE results.
     */
    void onOperationTypeAndResult(int operationType,int result);

}
