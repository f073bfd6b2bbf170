// Stand-in for a library filter type (renamed).
package app.results;

public class ResultFilter {
}
