/*
 * Describes a submitted job by an action name, an original file name and an array of variable
 * units, as a serializable bean that TSubmitJobResult embeds in its reply.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TSubmitJobInfStruc implements Serializable
{
    private String submitSOAPActionName;
    private String submitOriginalFileName;
    // Kept by reference, so changes the caller makes to the array after the set are visible
    // through the getter.
    private TVariableUnit[] submitVariableList;

    public String getSubmitSOAPActionName()
    {
        return submitSOAPActionName;
    }

    public void setSubmitSOAPActionName(String submitSOAPActionName)
    {
        this.submitSOAPActionName = submitSOAPActionName;
    }

    public String getSubmitOriginalFileName()
    {
        return submitOriginalFileName;
    }

    public void setSubmitOriginalFileName(String submitOriginalFileName)
    {
        this.submitOriginalFileName = submitOriginalFileName;
    }

    public TVariableUnit[] getSubmitVariableList()
    {
        return submitVariableList;
    }

    public void setSubmitVariableList(TVariableUnit[] submitVariableList)
    {
        this.submitVariableList = submitVariableList;
    }
}
