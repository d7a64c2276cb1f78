/*
 * Runs the payment flow as a small navigation graph in which every screen shares the same
 * PaymentViewModel. A subscription goes from benefits to payment method, then checkout, then
 * success; an album purchase starts at payment method. The provider order callbacks and the final
 * outcome callbacks are passed straight through to the caller, so this host only decides which
 * screen comes next.
 */
package com.symelix.melomusic.features.payment

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.symelix.melomusic.core.model.KbzOrderResult
import com.symelix.melomusic.features.payment.benefits.SubscriptionBenefitsScreen
import com.symelix.melomusic.features.payment.checkout.CheckoutScreen
import com.symelix.melomusic.features.payment.complete.PaymentSuccessScreen
import com.symelix.melomusic.features.payment.methods.PaymentMethodScreen

@Composable
fun PaymentNavHost(
    viewModel: PaymentViewModel,
    onSubscribed: () -> Unit,
    onAlbumPurchased: () -> Unit,
    onKbzOrderCreated: (KbzOrderResult) -> Unit,
    onMptOrderCreated: (String) -> Unit,
    onDingerOrderCreated: (String) -> Unit,
    onClose: () -> Unit,
    onFaqClicked: () -> Unit,
    onTermsClicked: (String) -> Unit,
) {
    // Remembered so the back stack survives recomposition; each screen's lambdas use it to push
    // forward or pop back.
    val navController = rememberNavController()

    // The start route is read from the payload each time the host composes. Forward moves slide
    // left and back moves slide right, each over 700 ms.
    NavHost(
        navController = navController,
        // Album purchases skip the subscription benefits page
        startDestination =
        when (viewModel.payload) {
            is PaymentScreenPayload.BuyAlbum -> "route_payment_method"
            is PaymentScreenPayload.Subscribe -> "route_subscription_benefits"
        },
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(700),
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(700),
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700),
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700),
            )
        },
    ) {
        composable("route_subscription_benefits") {
            SubscriptionBenefitsScreen.Route(
                onBack = onClose,
                onSubscribe = { navController.navigate("route_payment_method") },
            )
        }

        // This route is either the start destination (album) or pushed from the benefits page
        // (subscribe), so its back action has to depend on the payload.
        composable(route = "route_payment_method") {
            PaymentMethodScreen.Route(
                model = viewModel,
                onBack = {
                    when (viewModel.payload) {
                        is PaymentScreenPayload.BuyAlbum -> {
                            // As the start destination here it has nothing beneath it to pop, so
                            // back closes the whole flow.
                            onClose.invoke()
                        }
                        is PaymentScreenPayload.Subscribe -> {
                            // Returns to the benefits page that pushed this screen.
                            navController.navigateUp()
                        }
                    }
                },
                onNext = { navController.navigate("route_checkout") },
                onFaqClicked = onFaqClicked,
                onTermsClicked = onTermsClicked,
            )
        }

        composable(route = "route_checkout") {
            CheckoutScreen.Route(
                viewModel = viewModel,
                onBack = { navController.navigateUp() },
                onKbzOrderCreated = onKbzOrderCreated,
                onMptOrderCreated = onMptOrderCreated,
                onDingerOrderCreated = onDingerOrderCreated,
            ) {
                // The trailing lambda runs once checkout reports completion and pushes the success
                // screen on top of checkout.
                navController.navigate("route_payment_success")
            }
        }

        // The two outcome callbacks are passed by position after the model, so swapping their
        // order would fire the wrong one.
        composable("route_payment_success") {
            PaymentSuccessScreen.Route(
                model = viewModel,
                onSubscribed,
                onAlbumPurchased,
            )
        }
    }
}
