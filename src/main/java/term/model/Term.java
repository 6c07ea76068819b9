/*
 * Plain holder for a term's name and its content text, both public.
 */
package term.model;

public class Term
{

    public String name;
    public String content;

    public Term()
    {
    }
}
