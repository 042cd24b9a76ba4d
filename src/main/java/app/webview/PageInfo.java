/*
 * Mutable holder for a page's url and title, both starting as empty strings rather than null,
 * while the setters accept any value, null included.
 */
package app.webview;

public class PageInfo
{
    private String url = "";
    
    private String title = "";
    
    public String getTitle()
    {
        return this.title;
    }
    
    public String getUrl()
    {
        return this.url;
    }
    
    public void setTitle(String paramString)
    {
        this.title = paramString;
    }
    
    public void setUrl(String paramString)
    {
        this.url = paramString;
    }
}
