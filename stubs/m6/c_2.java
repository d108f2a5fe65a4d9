// Stand-in for a service client.
package m6;

public class c_2 extends z5.b_2 {
}
