/*
 * Mutable holder of the wizard's eight text values; a step reads the fields it needs and writes
 * its own, through setters or the public fields directly.
 */
package app.taskcard.radio;

/**
 * The task card wizard's values, carried from step to step.
 */
public class TaskCardData {
    /**
     * Every field starts null until a step sets it.
     */
    public String userName;
    public String group;
    /**
     * district, districtGroup, districtGroupName and duty have getters only, so they are set by
     * assigning the public fields.
     */
    public String district;
    public String districtGroup;
    public String districtGroupName;
    public String organization;
    public String management;
    public String duty;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictGroup() {
        return districtGroup;
    }

    public String getDistrictGroupName() {
        return districtGroupName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public String getDuty() {
        return duty;
    }
}
