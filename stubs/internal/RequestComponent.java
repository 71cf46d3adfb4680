// Stand-in for the ads SDK's internal request component; holds its handler provider.
package internal;

public class RequestComponent {
    public final LazyProvider<AdRequestHandler> handlerProvider;

    public RequestComponent(LazyProvider<AdRequestHandler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }
}
