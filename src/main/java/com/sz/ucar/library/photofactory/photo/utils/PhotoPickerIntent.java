/*
 * Intent that opens PhotoPickerActivity, carrying the grid column count and selection limit as the
 * extras "column" and "MAX_COUNT".
 */
package com.sz.ucar.library.photofactory.photo.utils;

import android.content.Context;
import android.content.Intent;

import com.sz.ucar.library.photofactory.photo.PhotoPickerActivity;

/**
 * 图片选择器Intent
 */

public class PhotoPickerIntent extends Intent {

    /**
     * Private so every instance is built with a context and its target activity.
     */
    private PhotoPickerIntent(){

    }
    /**
     * 实例化相册Intent，由Activity启动
     */
    public PhotoPickerIntent(Context packageContext){
        super(packageContext, PhotoPickerActivity.class);
    }

    /**
     * 显示图片列数
     *
     * @param column
     */
    public void setColumn(int column) {
        putExtra("column", column);
    }

    /**
     * 最大选取图片数量
     *
     * @param count
     */
    public void setMaxCount(int count){
        putExtra("MAX_COUNT", count);
    }
}
