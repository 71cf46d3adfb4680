// Stand-in for the ads SDK's support host a dispatcher is built on; only held.
package support;

public class Host {
}
