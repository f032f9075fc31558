/*
 * The endpoint table of the stub backend (see StubServer): the ApiService methods that the app
 * reaches, numbered, plus the media files it hands out and the directions.
 */
package com.sollevan.cafe.stub;

final class Routes {
    private Routes() {
    }

    static void register(StubServer s) {
        String client = "/api/v1/clients/([^/]+)/";
        String cashier = "/api/v1/cashier/([^/]+)/";
        String pay = client + "orders/([^/]+)/payment/";
        s.on("GET", client, r -> r.store.getUser(r));                                          // #1
        s.on("GET", "/media/.+", r -> r.store.media(r));                                        // #2 (cheques, uploads)
        s.on("POST", "/api-token-auth/", r -> r.store.signIn(r));                               // #3
        s.on("POST", "/api/v1/clients/create/", r -> r.store.signUp(r));                        // #5
        s.on("PATCH", client + "update/", r -> r.store.editProfile(r));                         // #6
        s.on("POST", client + "password/change/", r -> r.store.changePassword(r));              // #7
        s.on("GET", "/api/v1/cafes/", r -> r.store.cafes(r));                                   // #8
        s.on("GET", "/api/v1/cafes/sorted/", r -> r.store.cafes(r));                            // #9
        // The directions that the app asks Google for are answered by this same server, from the
        // two coordinates alone.
        s.on("GET", "/maps/api/directions/json/?", Directions::route);                          // #10
        s.on("GET", "/api/v1/cafes_cached/([^/]+)/product_list/", r -> r.store.productList(r)); // #12
        s.on("POST", "/api/v1/cart/([^/]*)/calculate-total-price/", r -> r.store.calculate(r)); // #13 (a guest too)
        s.on("POST", client + "order/create/", r -> r.store.createOrder(r));                    // #14, #15
        s.on("GET", client + "card/", r -> r.store.cards(r));                                   // #16
        s.on("POST", client + "card/create/", r -> r.store.createCard(r));                      // #17
        s.on("POST", client + "card/delete/", r -> r.store.deleteCard(r));                      // #18
        s.on("POST", "/api/v1/clients/social/register/([^/]+)/", r -> r.store.socialRegister(r)); // #19
        s.on("POST", "/api/v1/clients/social/login/([^/]+)/", r -> r.store.socialLogin(r));     // #20
        s.on("POST", pay + "stripe/", r -> r.store.payToken(r));                                // #21
        s.on("POST", pay + "stripe/existing/card/", r -> r.store.payCard(r));                   // #22
        s.on("POST", pay + "budget/", r -> r.store.payBudget(r));                               // #24
        s.on("GET", "/api/v1/cafes/([^/]+)/reviews/", r -> r.store.reviews(r));                 // #26
        s.on("POST", "/api/v1/cafes/([^/]+)/reviews/create/", r -> r.store.createReview(r));    // #27
        s.on("GET", "/api/v1/cafes/([^/]+)/related/", r -> r.store.related(r));                 // #28
        s.on("GET", "/api/v1/cafes/([^/]+)/files/", r -> r.store.photos(r));                    // #29
        s.on("GET", "/api/v1/products/category/", r -> r.store.categories(r));                  // #30
        s.on("GET", client + "bookmarks/", r -> r.store.bookmarks(r));                          // #31
        s.on("GET", "/api/v1/news/", r -> r.store.news(r));                                     // #32
        s.on("GET", "/api/v1/news/([^/]+)/", r -> r.store.newsItem(r));                         // #33
        s.on("GET", client + "notifications/", r -> r.store.notifications(r));                  // #36
        s.on("GET", client + "free/items/cafes/", r -> r.store.freeItemsByCafe(r));             // #37
        s.on("POST", client + "points/create/", r -> r.store.createPoints(r));                  // #39
        s.on("GET", client + "free/items/", r -> r.store.customerPoints(r));                    // #40
        s.on("GET", cashier + "cafes/", r -> r.store.cashierCafes(r));                          // #41
        s.on("GET", cashier + "free-items/", r -> r.store.cashierFreeItems(r));                 // #43
        s.on("GET", cashier + "([^/]+)/free-items/", r -> r.store.cashierCustomerFreeItems(r)); // #46
        s.on("PATCH", cashier + "free-item/([^/]+)/update/", r -> r.store.redeem(r));           // #47
        s.on("GET", client + "orders/", r -> r.store.customerOrders(r));                        // #48
        s.on("GET", cashier + "orders/", r -> r.store.cashierOrders(r));                        // #49
        s.on("POST", "/api/v1/order/([^/]+)/acknowledge/", r -> r.store.acknowledge(r));        // #50
        s.on("PATCH", cashier + "orders/([^/]+)/update/", r -> r.store.changeState(r));         // #51
        s.on("GET", cashier + "orders/([^/]+)/print/", r -> r.store.print(r));                  // #52
        s.on("POST", client + "orders/delivery-price/", r -> r.store.deliveryPrice(r));         // #53
        s.on("GET", client + "budget/", r -> r.store.budget(r));                                // #54
        s.on("POST", client + "budget/charge/card/", r -> r.store.chargeCard(r));               // #55
        s.on("POST", client + "budget/charge/", r -> r.store.chargeToken(r));                   // #56
        s.on("GET", "/api/v1/order/([^/]+)/products/", r -> r.store.orderAgain(r));             // #57
        s.on("POST", "/api/v1/stripe/([^/]+)/refund/([^/]+)/", r -> r.store.refund(r));         // #58
        s.on("PATCH", client + "budget/update/", r -> r.store.autoRefillUpdate(r));             // #59
    }
}
