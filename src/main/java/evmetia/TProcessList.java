/*
 * Describes one process entry by a name, an active flag and a unique string, in a serializable
 * bean.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TProcessList implements Serializable
{
    private String processName;
    private boolean processActive;
    // Nothing here enforces that this string differs between entries; any value, or null, can be
    // set.
    private String processUnique;


    public String getProcessName()
    {
        return processName;
    }

    public void setProcessName(String processName)
    {
        this.processName = processName;
    }

    // Returns the same field as isProcessActive, so both getter naming styles read the one flag.
    public boolean getProcessActive()
    {
        return processActive;
    }


    public boolean isProcessActive()
    {
        return processActive;
    }


    public void setProcessActive(boolean processActive)
    {
        this.processActive = processActive;
    }

    public String getProcessUnique()
    {
        return processUnique;
    }

    public void setProcessUnique(String processUnique)
    {
        this.processUnique = processUnique;
    }
}
