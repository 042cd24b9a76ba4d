package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;

/**
 * 提交维修方案
 */
public class SubmitSchemeResponse implements Serializable {}
