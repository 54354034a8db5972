/*
 * Holds the description of a post-processing job, passed around as a serializable bean. It carries
 * a process name, a task index, a first and last page, a file name and an array of variable units,
 * all read and written through plain getters and setters.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TPostJobInfStruc implements Serializable
{
    private String postProcessName;
    private int postTaskIndex;
    // No setter checks the page range, so the first page may exceed the last, and pages that are
    // never set read 0.
    private int postFirstPage;
    private int postLastPage;
    private String postOriginalFileName;
    // Holds the caller's array itself, so later edits to that array show through
    // getPostVariableList.
    private TVariableUnit[] postVariableList;

    public String getPostProcessName()
    {
        return postProcessName;
    }

    public void setPostProcessName(String postProcessName)
    {
        this.postProcessName = postProcessName;
    }

    public int getPostTaskIndex()
    {
        return postTaskIndex;
    }

    public void setPostTaskIndex(int postTaskIndex)
    {
        this.postTaskIndex = postTaskIndex;
    }

    public int getPostFirstPage()
    {
        return postFirstPage;
    }

    public void setPostFirstPage(int postFirstPage)
    {
        this.postFirstPage = postFirstPage;
    }

    public int getPostLastPage()
    {
        return postLastPage;
    }

    public void setPostLastPage(int postLastPage)
    {
        this.postLastPage = postLastPage;
    }

    public String getPostOriginalFileName()
    {
        return postOriginalFileName;
    }

    public void setPostOriginalFileName(String postOriginalFileName)
    {
        this.postOriginalFileName = postOriginalFileName;
    }

    public TVariableUnit[] getPostVariableList()
    {
        return postVariableList;
    }

    public void setPostVariableList(TVariableUnit[] postVariableList)
    {
        this.postVariableList = postVariableList;
    }
}
