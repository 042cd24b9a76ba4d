/*
 * One problem found during an inspection, identified by a type code and a name, with an optional
 * description, a list of picture strings and a selection flag. equals compares name, type,
 * description and pictures in that order but ignores the selection flag. ValidateIssue.equals
 * calls it when comparing issue lists element by element. hashCode uses only the type, which is
 * consistent with equals because equal issues always share a type.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class Issue implements Serializable {
    private int issueType;
    private String issueName;
    private String issueDescription;
    private List<String> picture;
    /**
     * Not part of equals or hashCode, so toggling selection never changes whether two issues
     * compare equal.
     */
    private boolean isSelect;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Catches same-object comparisons before the name check, so an issue with a null name
        // still equals itself.
        if (this == obj){
            return true;
        }
        if (!(obj instanceof Issue)){
            return false;
        }
        Issue other = (Issue) obj;

        // Both names must be non-null and equal, and the types must match. A null name on either
        // side makes two separate objects unequal.
        if (issueName!=null && other.issueName!=null && issueName.equals(other.issueName)
                && issueType == other.issueType){
            // When both descriptions are present they must be equal, and only then are the
            // pictures compared.
            if (issueDescription!=null && other.issueDescription!=null){
                if (!issueDescription.equals(other.issueDescription)){
                    return false;
                }
                // A non-empty picture list must be matched by a list of the same size on the other
                // side, with equal strings at each index. Order counts, so ["a","b"] and ["b","a"]
                // are unequal.
                if (getPicture()!=null && getPicture().size()!=0){
                    if (other.getPicture()!=null && other.getPicture().size()!=0){
                        if (getPicture().size()==other.getPicture().size()){
                            for (int i = 0; i < picture.size() ; i++) {
                                if (!picture.get(i).equals(other.getPicture().get(i))){
                                    return false;
                                }
                            }
                        }else {
                            return false;
                        }
                    }else {
                        return false;
                    }
                }else {
                    // A null or empty list here matches only a null or empty list on the other
                    // side; null and empty count the same.
                    if (other.getPicture() != null && other.getPicture().size() > 0) {
                        return false;
                    }
                }
            }else {
                // Reached when at least one description is null. It passes only if both are null,
                // and then the same picture rules apply.
                if (other.issueDescription!=null || issueDescription!=null){
                    return false;
                }
                if (getPicture()!=null && getPicture().size()!=0){
                    if (other.getPicture()!=null && other.getPicture().size()!=0){
                        if (getPicture().size()==other.getPicture().size()){
                            for (int i = 0; i < picture.size() ; i++) {
                                if (!picture.get(i).equals(other.getPicture().get(i))){
                                    return false;
                                }
                            }
                        }else {
                            return false;
                        }
                    }else {
                        return false;
                    }
                }else {
                    if (other.getPicture() != null && other.getPicture().size() > 0) {
                        return false;
                    }
                }
            }
        }else {
            return false;
        }

        return true;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public String getIssueDescription() {
        return issueDescription;
    }

    public String getIssueName() {
        return issueName;
    }

    public int getIssueType() {
        return issueType;
    }

    public List<String> getPicture() {
        return picture;
    }

    @Override
    public int hashCode() {
        return issueType;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setIssueDescription(String issueDescription) {
        this.issueDescription = issueDescription;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

}
