// Stand-in for a service client.
package service;

public class ServiceClient extends BaseServiceClient {
}
