/*
 * Result codes for Bluetooth operations, each pairing a one-byte numeric code with a Chinese
 * message. getMsg prefixes the message with the shared type tag. The groups are connection and
 * GATT errors at 0x1x, command results at 0x2x, phone, SDK and device refusals at 0x3x, and
 * vehicle conditions for specific device families at 0x4x and 0x5x.
 */
package com.lorvalix.v1.sharecar.ble;

/**
 * 蓝牙返回信息
 */
public enum BleResultCode {

    /**
     * The one constant with code 0x00; every other constant is an error.
     */
    SUCCESS(0x00, "成功"),        // 成功
    ERR_CONNECT(0x11, "连接异常"),                // 连接时发生异常
    ERR_CONNECT_TIMEOUT(0x12, "连接超时"),        // 连接超时
    ERR_CONNECT_NO_DEVICE(0x13, "未搜索到设备"),  // 未搜索到蓝牙设备
    ERR_CONNECT_NO_BT_SERVICE(0x14, "未找到蓝牙读写服务"),  // 未找到蓝牙读写服务
    ERR_CONNECT_GATT_CREATE_FAILURE(0x15, "不能创建GATT对象"),  // 不能创建GATT对象
    ERR_CONNECT_NO_GATT_CHARACTERISTIC(0x16, "未找到GATT特性"),          // 未找到GATT特性
    ERR_CONNECT_NO_GATT_DESCRIPTOR(0x17, "未找到GATT描述符"),          // 未找到GATT描述符

    ERR_REQUEST_SET_CHARACTERISTIC_NOTIFICATION_FAIL(0x18, "设置characteristic notification失败"), // 设置characteristic notification失败
    ERR_REQUEST_GATT_NA(0x19, "gatt对象为空"),          // gatt对象为空
    ERR_REQUEST_WRITE_CHARACTERISTIC_FAIL(0x1A, "特性写入错误"),     // 特性写入错误
    ERR_REQUEST_READ_CHARACTERISTIC_FAIL(0x1B, "特性读取错误"),      // 特性读取错误

    /**
     * Command-level outcomes start at 0x21.
     */
    ERR_TIMEOUT(0x21, "指令超时"),                // 指令超时
    ERR_FAIL(0x22, "指令执行失败"),               // 指令执行失败
    ERR_SECRET(0x23, "密钥错误"),                 // 密钥错误
    ERR_PASSWORD(0x24, "密码错误"),               // 密码错误
    ERR_AWAIT(0x25, "寻车指令已发稍后再试"),        // 寻车指令已发稍后再试
    ERR_PASSWORD_EXPIRED(0x26, "密钥过期"),         // 密钥过期


    ERR_ADDRESS(0x31, "mac地址不合法"),           // mac地址不合法
    ERR_SUPPORT(0x32, "手机不支持蓝牙"),           // 手机不支持蓝牙
    ERR_OPEN_BLUE(0x33, "打开蓝牙失败"),           // 打开蓝牙失败
    /**
     * Reported by BleCommitWorker when neither factory recognises the model string.
     */
    ERR_SDK_SUPPORT(0x34, "不支持该设备型号"),      // SDK不支持该设备型号


    ERR_BUSY(0x35, "设备忙"),                   // 设备忙
    ERR_INSTRUCTION_NOT_SUPPORT(0x36, "不支持该指令"),//不支持该指令
    ERR_DEVICE_ON(0x37, "发动机仍在开启"),           // 发动机仍在开启
    ERR_ACC_ON(0x38, "车灯或ACC未关闭"),               // 车灯或ACC未关闭
    ERR_UNLOCK_FAIL(0x39, "开锁失败"),               // 开锁失败

    ERR_INSTRUCTION_TS_EXPIRE(0x3A, "指令内容时间戳超时"),                   // 指令内容时间戳超时
    ERR_OPEN_TRUNK(0x3B, "开启后备箱失败，中控锁为锁状态"),               // 开启后备箱失败,中控锁为锁状态

    /**
     * From here to 0x5F the codes describe vehicle conditions, split into per-family runs by
     * prefix: ERR_, ERR_BSJ_ and ERR_BJ_.
     */
    ERR_DOOR_OPEN(0x41, "车门未关闭"),                 // 车门未关闭
    ERR_TIME_ILLEGAL(0x42, "手机时间与设备时间不一致"),               // 手机时间与设备时间不一致
    ERR_TAKE_OVER(0x43, "车辆已被原车接管"),               // 车辆已被原车接管
    ERR_BEFORE_EXECUTE(0x44, "动作执行前执行失败"),                 // 动作执行前执行失败
    ERR_CONTROL_NOT_CLOSE(0x45, "中控锁未锁"),               // 中控锁未锁

    ERR_BSJ_SECRET(0x46, "秘钥错误"),               // 秘钥错误
    ERR_BSJ_INSTRUCTION(0x47, "指令错"),                // 指令错
    ERR_BSJ_OTHER(0x48, "其他错误"),             // 其他错误
    ERR_BSJ_OBD(0x49, "OBD没有执行"),           // OBD没有执行
    ERR_BSJ_LOCK_DOOR_OPEN(0x4A, "上锁失败车门未关"),                 // 上锁失败车门未关
    ERR_BSJ_LOCK_ACC_OPEN(0x4B, "上锁ACC未关设防失败"),               // 上锁ACC未关设防失败
    ERR_BSJ_LOCK_TRUNK_OPEN(0x4C, "上锁尾箱未关设防失败"),               // 上锁尾箱未关设防失败
    ERR_BSJ_LOCK_ACC_TRUNK_OPEN(0x4D, "上锁ACC尾箱未关设防失败"),            // 上锁ACC尾箱未关设防失败
    ERR_BSJ_LOCK_FAILURE(0x4E, "开锁失败"),              // 开锁失败


    ERR_BSJ_LIGHT_OIL_OFF(0x4F, "油路关闭点火失败"),
    ERR_BSJ_LIGHT_ELEC_OFF(0x50, "电压过低点火失败"),
    ERR_BSJ_MT_NOT_APPOINT(0x51, "手动波车型没有预约"),
    ERR_BSJ_KEY_OUTSIDE_CAR(0x52, "钥匙不在车内点火失败"),
    ERR_BSJ_OFF_FAIL_SPEED_LT_5KMPH(0x53, "车速大于5km/h熄火失败"),
    ERR_BSJ_OFF_FAILURE(0x54, " 熄火失败其他原因"),            // 熄火失败其他原因


    /**
     * The ERR_BJ_ run covers 0x55 to 0x5F.
     */
    ERR_BJ_UNLOCK_OBD_NO_RESPONSE(0x55, "OBD 开门无响应"),    // OBD 开门无响应

    ERR_BJ_UNLOCK_LINE_NO_RESPONSE(0x56, "线控开门无响应"),            // 线控开门无响应
    ERR_BJ_SPEED_NOT_ZERO(0x57, "速度不为0"),            // 速度不为0

    ERR_BJ_DOOR_OPEN(0x58, "车门未关"),                 // 车门未关
    ERR_BJ_TRUNK_OPEN(0x59, "后备箱未关"),               // 后备箱未关
    ERR_BJ_ACC_ON(0x5A, "ACC 没熄火"),                 // ACC 没熄火
    ERR_BJ_LIGHT_ON(0x5B, "//大灯未关"),                 // 大灯未关
    ERR_BJ_KEY_OUTSIDE_CAR(0x5C, "钥匙不在车上"),                 // 钥匙不在车上
    ERR_BJ_WIDTH_LIGHT_ON(0x5D, "示宽灯未关"),                 // 示宽灯未关
    ERR_BJ_NOT_N(0x5E, "不是N 挡"),                 // 不是N 挡
    ERR_BJ_HANDBRAKE_OFF(0x5F, "手刹未放下"),                 // 手刹未放下

    /**
     * Ends the constant list; every constant has a distinct code, running 0x11–0x1B, 0x21–0x26,
     * 0x31–0x3B and 0x41–0x5F with no gaps inside each run.
     */
    ;

    /**
     * Raw numeric value returned unchanged by getCode.
     */
    private final int code;
    private final String msg;

    // 类型
    public static final String type = "[蓝牙]";

    BleResultCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * For example, ERR_TIMEOUT gives 0x21 = 33; BleCommitWorker writes this number into its lock
     * logs.
     */
    public int getCode() {
        return code;
    }

    /**
     * Built on every call by concatenation: ERR_TIMEOUT gives the type tag followed by its
     * message, while getCode stays unprefixed.
     */
    public String getMsg() {
        return type + msg;
    }
}
