package evmetia;

import java.io.Serializable;

/**
 * Serializable bean for one variable of a job: a name and its value, both stored as given.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class TVariableUnit implements Serializable
{
    private String variableName;
    private String variableValue;

    public String getVariableName()
    {
        return variableName;
    }

    public void setVariableName(String variableName)
    {
        this.variableName = variableName;
    }

    public String getVariableValue()
    {
        return variableValue;
    }

    public void setVariableValue(String variableValue)
    {
        this.variableValue = variableValue;
    }
}
