/*
 * Findings at one position on the vehicle: a position code, its display name and the list of Issue
 * objects found there. equals compares the issue lists element by element, in order, with
 * Issue.equals, and then compares the two position strings. hashCode covers only the two position
 * strings, so equal objects always hash alike. This class is the element type of the
 * validateIssueList fields in the request and data classes.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class ValidateIssue implements Serializable {
    private String position;
    private String positionName;
    private List<Issue> issueList;

    @Override
    public boolean equals(@Nullable Object obj) {
        // There is no identity shortcut, so even x.equals(x) runs the full comparison. It still
        // succeeds because each Issue equals itself.
        if (!(obj instanceof ValidateIssue)){
            return false;
        }
        ValidateIssue other = (ValidateIssue) obj;

        boolean flag;
        List<Issue> issueList = getIssueList();
        // Null and an empty list differ here: null against [] sets flag to false, unlike Issue's
        // picture comparison, which treats them alike.
        if (issueList!=null && other.getIssueList()!=null) {
            if (getIssueList().size() == other.getIssueList().size()) {
                flag = true;
                int size = getIssueList().size();
                for (int i = 0; i < size; i++) {
                    if (!getIssueList().get(i).equals(other.getIssueList().get(i))) {
                        flag = false;
                        break;
                    }
                }
            }else {
                flag = false;
            }
        } else {
            if((getIssueList() == null && other.getIssueList()!=null)
                    || (getIssueList() != null && other.getIssueList()==null)){
                flag= false;
            } else {
                flag = true;
            }
        }

        // positionName may be null on either object; two null names match.
        if (getPositionName() == null ? other.getPositionName() != null : !getPositionName().equals(other.getPositionName())){
            flag = false;
        }
        if (getPosition() == null ? other.getPosition() != null : !getPosition().equals(other.getPosition())){
            flag = false;
        }



        // flag gathers all the checks. The position checks run even after a list mismatch, but
        // they can only clear flag, never set it.
        return flag;
    }

    @Override
    public int hashCode() {
        int result = getPosition() == null ? 0 : getPosition().hashCode();
        result = 31 * result + (getPositionName() == null ? 0 : getPositionName().hashCode());
        return result;
    }

    public List<Issue> getIssueList() {
        return issueList;
    }

    public String getPosition() {
        return position;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setIssueList(List<Issue> issueList) {
        this.issueList = issueList;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

}
