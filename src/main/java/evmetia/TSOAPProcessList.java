/*
 * Describes one entry that pairs a process name with an action name, plus an active flag and a
 * unique name, as a serializable bean.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TSOAPProcessList implements Serializable
{
    private String sOAPProcessName;
    private String sOAPActionName;
    private boolean sOAPActive;
    // No uniqueness is enforced here; any string, or null, can be set.
    private String sOAPUniqueName;

    public String getSOAPProcessName()
    {
        return sOAPProcessName;
    }

    public void setSOAPProcessName(String sOAPProcessName)
    {
        this.sOAPProcessName = sOAPProcessName;
    }

    public String getSOAPActionName()
    {
        return sOAPActionName;
    }

    public void setSOAPActionName(String sOAPActionName)
    {
        this.sOAPActionName = sOAPActionName;
    }

    // Reads the same flag as isSOAPActive, so either getter naming style finds it.
    public boolean getSOAPActive()
    {
        return sOAPActive;
    }


    public boolean isSOAPActive()
    {
        return sOAPActive;
    }


    public void setSOAPActive(boolean sOAPActive)
    {
        this.sOAPActive = sOAPActive;
    }

    public String getSOAPUniqueName()
    {
        return sOAPUniqueName;
    }

    public void setSOAPUniqueName(String sOAPUniqueName)
    {
        this.sOAPUniqueName = sOAPUniqueName;
    }
}
