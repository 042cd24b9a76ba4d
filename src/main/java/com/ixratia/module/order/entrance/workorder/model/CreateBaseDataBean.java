/*
 * Holds a type code, a tip text and a list of supported types, and can travel by Java
 * serialization or by Android Parcel. writeToParcel and the Parcel constructor mirror each other
 * field by field, and CREATOR is what the platform calls to rebuild instances. The nested
 * SupportTypesBean follows the same pattern, so the outer list can be written with writeTypedList
 * and rebuilt through that nested CREATOR.
 */
package com.ixratia.module.order.entrance.workorder.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * description: 创建工单-基础数据实体类
 */
public class CreateBaseDataBean implements Serializable, Parcelable {

    public static final int CODE_SUBMIT = 1;
    public static final int CODE_DISPATCH = 2;

    private List<SupportTypesBean> supportTypes;
    private int createType;
    private String tips;

    public CreateBaseDataBean() {

    }

    public int getCreateType() {
        return createType;
    }

    public List<SupportTypesBean> getSupportTypes() {
        return supportTypes;
    }

    public String getTips() {
        return tips;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setSupportTypes(List<SupportTypesBean> supportTypes) {
        this.supportTypes = supportTypes;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly: tips, then the list, then
        // createType. Reordering one side without the other shifts every later read.
        dest.writeString(this.tips);
        dest.writeTypedList(this.supportTypes);
        dest.writeInt(this.createType);
    }

    protected CreateBaseDataBean(Parcel in) {
        this.tips = in.readString();
        // A list written as null comes back as null, and each element is rebuilt through
        // SupportTypesBean.CREATOR, which must read what its writeToParcel wrote.
        this.supportTypes = in.createTypedArrayList(SupportTypesBean.CREATOR);
        this.createType = in.readInt();
    }

    public static final Parcelable.Creator<CreateBaseDataBean> CREATOR = new Parcelable.Creator<CreateBaseDataBean>() {
        @Override
        public CreateBaseDataBean createFromParcel(Parcel source) {
            return new CreateBaseDataBean(source);
        }

        @Override
        public CreateBaseDataBean[] newArray(int size) {
            return new CreateBaseDataBean[size];
        }
    };

    public static class SupportTypesBean implements Parcelable, Serializable {

        private String type;
        private String typeName;

        public SupportTypesBean() {

        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // typeName goes first, then type, the reverse of field order; the Parcel constructor
            // below reads them in this same order.
            dest.writeString(this.typeName);
            dest.writeString(this.type);
        }

        protected SupportTypesBean(Parcel in) {
            this.typeName = in.readString();
            this.type = in.readString();
        }

        public static final Parcelable.Creator<SupportTypesBean> CREATOR = new Parcelable.Creator<SupportTypesBean>() {
            @Override
            public SupportTypesBean createFromParcel(Parcel source) {
                return new SupportTypesBean(source);
            }

            @Override
            public SupportTypesBean[] newArray(int size) {
                return new SupportTypesBean[size];
            }
        };
    }
}
