/*
 * Gives names to numeric API result codes; value() returns the number, so CODE_ERROR_LOGIN gives
 * 5.
 */
package com.lorvalix.v1.sharecar.vo;

public enum RCarAPIResCode {
	SUCCESS(1),
	CODE_ERROR_UID(13),
	CODE_ERROR_LOGIN(5),
	CODE_API_NOT_SUPPORT(16),
	CODE_ERROR_REQUEST_QUICKY(3);
	private int _value;  
	
	private RCarAPIResCode(int value){  
        this._value = value;  
    }       
	
    public int value() {  
       return this._value;  
    } 

}
