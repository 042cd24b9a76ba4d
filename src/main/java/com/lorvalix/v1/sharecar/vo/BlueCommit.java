/*
 * Abstract outgoing command that carries an optional send option; each subclass supplies the
 * command bytes and a sign string.
 */
package com.lorvalix.v1.sharecar.vo;

public abstract class BlueCommit {

    private BlueSendOption sendOption;

    public BlueSendOption getSendOption() {
        return sendOption;
    }

    public void setSendOption(BlueSendOption sendOption) {
        this.sendOption = sendOption;
    }

    public abstract byte[] getCommit();
    public abstract String getSign();

}
