/*
 * Holds what the user may see as a tree: the root has one bean per home tab plus the vehicle
 * button list, and each tab bean nests its own menu, banner or button lists. No list field is
 * initialised, so any of them is null when the reply leaves it out, and callers must check before
 * iterating. ApplicationBean is the only bean that overrides equals and hashCode, so collections
 * of applications treat beans with the same menu code as one, while every other bean compares by
 * identity.
 */
package com.renbeto.component.bizbase.user.config;

import java.io.Serializable;
import java.util.List;

/**
 * The user's permissions as the user config returns them: the three home tabs (workbench, work
 * order, mine) with their menus, the workbench banners and the vehicle-operation buttons. A tab
 * the user may not see is null. UserInfoManager keeps it as JSON.
 */
public class UserPermissionModel implements Serializable {

    /**
     * The three tab fields are independent: one tab being null says nothing about the others.
     */
    private WorkbenchBean workbench;
    private TaskBean task;
    private MineBean mine;
    /**
     * Stays null when absent, unlike UserCityResult's list, so an empty list from the reply and a
     * missing one differ.
     */
    private List<VehicleOperBtnListItem> vehicleOperBtnList;

    public WorkbenchBean getWorkbench() {
        return workbench;
    }

    public void setWorkbench(WorkbenchBean workbench) {
        this.workbench = workbench;
    }

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public MineBean getMine() {
        return mine;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    public List<VehicleOperBtnListItem> getVehicleOperBtnList() {
        return vehicleOperBtnList;
    }

    public void setVehicleOperBtnList(List<VehicleOperBtnListItem> vehicleOperBtnList) {
        this.vehicleOperBtnList = vehicleOperBtnList;
    }

    /**
     * The workbench tab: its application groups, the banners and the module workbench's
     * attendance and other menus.
     */
    public static class WorkbenchBean implements Serializable {
        private String menuCode;
        private String menuName;
        /**
         * Each group holds its own application list; beans with the same menu code in different
         * groups compare equal through ApplicationBean.equals.
         */
        private List<AllApplicationBean> allApplicationMenus;
        /**
         * Each banner pairs a picture address with a jump address, both plain strings not checked
         * here.
         */
        private List<BannerBean> banner;
        /**
         * attendanceMenus and otherMenus share MenusBean, so both are plain code-and-name lists.
         */
        private List<MenusBean> attendanceMenus;
        private List<MenusBean> otherMenus;

        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public List<AllApplicationBean> getAllApplicationMenus() {
            return allApplicationMenus;
        }

        public void setAllApplicationMenus(List<AllApplicationBean> allApplicationMenus) {
            this.allApplicationMenus = allApplicationMenus;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<MenusBean> getAttendanceMenus() {
            return attendanceMenus;
        }

        public void setAttendanceMenus(List<MenusBean> attendanceMenus) {
            this.attendanceMenus = attendanceMenus;
        }

        public List<MenusBean> getOtherMenus() {
            return otherMenus;
        }

        public void setOtherMenus(List<MenusBean> otherMenus) {
            this.otherMenus = otherMenus;
        }

        /**
         * One group of workbench applications (one tab of the workbench and of "add apps").
         */
        public static class AllApplicationBean implements Serializable {
            /**
             * The group's own code and name, separate from the codes of the applications inside
             * it.
             */
            private String menuCode;
            private String menuName;
            private List<ApplicationBean> applicationMenus;

            public String getMenuCode() {
                return menuCode;
            }

            public void setMenuCode(String menuCode) {
                this.menuCode = menuCode;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public List<ApplicationBean> getApplicationMenus() {
                return applicationMenus;
            }

            public void setApplicationMenus(List<ApplicationBean> applicationMenus) {
                this.applicationMenus = applicationMenus;
            }
        }

        /**
         * One workbench application. The icons and the route path are set on the device by menu
         * code; two applications are equal when their menu codes are.
         */
        public static class ApplicationBean implements Serializable {
            /**
             * The only field equals and hashCode use; the other fields may differ between equal
             * beans.
             */
            private String menuCode;
            private String menuName;
            /**
             * Both icon fields default to 0 until assigned.
             */
            private int menuIcon;
            private int menuSmallIcon;
            private String routePath;
            /**
             * Defaults to false and takes no part in equals, so toggling it leaves a bean's place
             * in a set or map unchanged.
             */
            private boolean added;

            public String getMenuCode() {
                return menuCode;
            }

            public void setMenuCode(String menuCode) {
                this.menuCode = menuCode;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public int getMenuIcon() {
                return menuIcon;
            }

            public void setMenuIcon(int menuIcon) {
                this.menuIcon = menuIcon;
            }

            public int getMenuSmallIcon() {
                return menuSmallIcon;
            }

            public void setMenuSmallIcon(int menuSmallIcon) {
                this.menuSmallIcon = menuSmallIcon;
            }

            public String getRoutePath() {
                return routePath;
            }

            public void setRoutePath(String routePath) {
                this.routePath = routePath;
            }

            public boolean isAdded() {
                return added;
            }

            public void setAdded(boolean added) {
                this.added = added;
            }

            /**
             * Two beans are equal when both menu codes are null or the codes match; for example
             * two beans with code "A1" are equal even if their names, icons and added flags
             * differ.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // instanceof also turns a null argument into false and lets a subclass compare
                // equal to this class.
                if (!(o instanceof ApplicationBean)) {
                    return false;
                }
                String otherCode = ((ApplicationBean) o).menuCode;
                // A null code equals only another null code, so no NullPointerException is thrown
                // here.
                return menuCode == null ? otherCode == null : menuCode.equals(otherCode);
            }

            /**
             * Derived from menuCode alone, matching equals, so equal beans hash alike and a null
             * code hashes to 0; changing menuCode on a bean already in a HashSet or used as a
             * HashMap key moves its hash, so set the code before inserting.
             */
            @Override
            public int hashCode() {
                return menuCode == null ? 0 : menuCode.hashCode();
            }
        }

        /**
         * One banner: the picture address and the jump address as the server sends them; it has no
         * equality override, so two banners with the same values are still distinct.
         */
        public static class BannerBean implements Serializable {
            private String pictureUrl;
            private String bannerJumpUrl;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getBannerJumpUrl() {
                return bannerJumpUrl;
            }

            public void setBannerJumpUrl(String bannerJumpUrl) {
                this.bannerJumpUrl = bannerJumpUrl;
            }
        }

        /**
         * A code-and-name menu entry shared by the attendance and other menu lists; it compares by
         * identity.
         */
        public static class MenusBean implements Serializable {
            private String menuCode;
            private String menuName;

            public String getMenuCode() {
                return menuCode;
            }

            public void setMenuCode(String menuCode) {
                this.menuCode = menuCode;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }
        }
    }

    /**
     * The work-order tab: its status menus and its extra buttons.
     */
    public static class TaskBean implements Serializable {
        private String menuCode;
        private String menuName;
        private List<TaskMenusBean> taskMenus;
        /**
         * Buttons use btnCode and btnName rather than menuCode and menuName, in the same shape as
         * VehicleOperBtnListItem.
         */
        private List<TaskBtnsBean> taskBtns;

        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public List<TaskMenusBean> getTaskMenus() {
            return taskMenus;
        }

        public void setTaskMenus(List<TaskMenusBean> taskMenus) {
            this.taskMenus = taskMenus;
        }

        public List<TaskBtnsBean> getTaskBtns() {
            return taskBtns;
        }

        public void setTaskBtns(List<TaskBtnsBean> taskBtns) {
            this.taskBtns = taskBtns;
        }

        /**
         * One work-order menu entry with only a code and a name; it has the same shape as
         * MenusBean but is a separate type, so the two cannot share a typed list.
         */
        public static class TaskMenusBean implements Serializable {
            private String menuCode;
            private String menuName;

            public String getMenuCode() {
                return menuCode;
            }

            public void setMenuCode(String menuCode) {
                this.menuCode = menuCode;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }
        }

        /**
         * One work-order button; it has the same fields as VehicleOperBtnListItem but is a
         * separate type.
         */
        public static class TaskBtnsBean implements Serializable {
            private String btnCode;
            private String btnName;

            public String getBtnCode() {
                return btnCode;
            }

            public void setBtnCode(String btnCode) {
                this.btnCode = btnCode;
            }

            public String getBtnName() {
                return btnName;
            }

            public void setBtnName(String btnName) {
                this.btnName = btnName;
            }
        }
    }

    /**
     * The mine tab.
     */
    public static class MineBean implements Serializable {
        /**
         * The mine tab carries no sub-menus, only its own code and name.
         */
        private String menuCode;
        private String menuName;

        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    /**
     * A vehicle-operation button the user may use (change key, flash lights, …).
     */
    public static class VehicleOperBtnListItem implements Serializable {
        /**
         * Button code and name are kept as the server sends them; nothing here checks them.
         */
        private String btnCode;
        private String btnName;

        public String getBtnCode() {
            return btnCode;
        }

        public void setBtnCode(String btnCode) {
            this.btnCode = btnCode;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }
    }
}
