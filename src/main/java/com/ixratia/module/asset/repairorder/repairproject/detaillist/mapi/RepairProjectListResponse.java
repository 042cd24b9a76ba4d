package com.ixratia.module.asset.repairorder.repairproject.detaillist.mapi;

import java.io.Serializable;

/**
 * Package-private and empty; it declares no fields to fill.
 */
class RepairProjectListResponse implements Serializable {
}
