/*
 * Subclasses supply a command's payload bytes and sign string; the base only carries a send
 * option, which is null until set.
 */
package com.lorvalix.v2.sharecar.vo;

public abstract class BlueCommit
{
    public abstract byte[] getCommit();

    public abstract String getSign();

    private BlueSendOption sendOption;//蓝牙发送相关设置

    public BlueSendOption getSendOption()
    {
        return sendOption;
    }

    public void setSendOption(BlueSendOption sendOption)
    {
        this.sendOption = sendOption;
    }
}
