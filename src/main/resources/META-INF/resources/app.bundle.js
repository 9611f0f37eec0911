// The console's script: shows the heading with the application's name that the server put in the page.
(function () {
  var heading = document.createElement('h1');
  heading.textContent = window.APP_NAME + ' Management Console';
  document.getElementById('root').appendChild(heading);
})();
